/*
 * Checks the mixin's action bar handler by calling its injected method reflectively, with a new
 * packet and a new CallbackInfo for each text. A text counts as shown when the handler left the
 * callback uncancelled, with the default patterns plus an empty one active.
 */
package net.galnenix.removeactionbarip.mixin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import net.galnenix.removeactionbarip.config.ConfigManager;
import net.galnenix.removeactionbarip.config.ModConfig;
import net.minecraft.class_2561;
import net.minecraft.class_5894;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

class ClientPlayNetworkHandlerMixinTest {
    private static boolean shown(String text) throws Exception {
        Method handler = ClientPlayNetworkHandlerMixin.class.getDeclaredMethod(
                "removeactionbarip$onOverlayMessage", class_5894.class, CallbackInfo.class);
        handler.setAccessible(true);
        // The second argument makes the callback cancellable; Mixin's CallbackInfo throws if
        // cancel is called on one that is not.
        CallbackInfo ci = new CallbackInfo("method_34076", true);
        handler.invoke(new ClientPlayNetworkHandlerMixin(), new class_5894(class_2561.method_43470(text)), ci);
        return !ci.isCancelled();
    }

    @Test
    void dropsActionBarsHoldingABlockedPatternOnly() throws Exception {
        ConfigManager.CONFIG = ModConfig.createDefault();
        // An empty pattern is added so the hearts check below also proves that it blocks nothing.
        ConfigManager.CONFIG.blockedActionBars.add("");

        assertFalse(shown("Join CRYSTALRANKED.NET now"));
        assertFalse(shown("ᴘʟᴀʏ.ᴀᴘᴘʟᴇᴘᴠᴘ.ᴄᴏᴍ"));
        assertTrue(shown("You have 3 hearts"));
    }
}
