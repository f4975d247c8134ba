/*
 * Injects at the head of method_34076 in class_634 and cancels that call when the packet's text,
 * taken as a string, matches a configured pattern, so the rest of the method never runs for that
 * packet.
 */
package net.galnenix.removeactionbarip.mixin;

import net.galnenix.removeactionbarip.ActionBarMatcher;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5894;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    // Drops incoming action bar messages that match a blocked pattern
    @Inject(method = "method_34076", at = @At("HEAD"), cancellable = true)
    private void removeactionbarip$onOverlayMessage(class_5894 packet, CallbackInfo ci) {
        if (ActionBarMatcher.isBlocked(packet.comp_2279().getString())) {
            ci.cancel();
        }
    }
}
