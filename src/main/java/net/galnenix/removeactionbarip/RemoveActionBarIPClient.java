/*
 * On client start-up, saves the config, and touching ConfigManager first runs its loader, so the
 * file exists on disk afterwards.
 */
package net.galnenix.removeactionbarip;

import net.galnenix.removeactionbarip.config.ConfigManager;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RemoveActionBarIPClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ConfigManager.save();
    }
}
