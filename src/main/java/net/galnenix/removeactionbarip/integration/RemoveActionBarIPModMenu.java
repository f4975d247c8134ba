/*
 * Registers the config screen with Mod Menu: the factory passes the parent screen to
 * RemoveActionBarIPConfigScreen.create, which builds a new screen on each request.
 */
package net.galnenix.removeactionbarip.integration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class RemoveActionBarIPModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return RemoveActionBarIPConfigScreen::create;
    }
}
