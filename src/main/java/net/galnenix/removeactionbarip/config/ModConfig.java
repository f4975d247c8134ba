/*
 * Plain data object that Gson fills from JSON: blockedActionBars holds the substrings to hide, and
 * createDefault returns a fresh instance seeded with three server addresses.
 */
package net.galnenix.removeactionbarip.config;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModConfig {
    public List<String> blockedActionBars = new ArrayList<>();

    public static ModConfig createDefault() {
        ModConfig config = new ModConfig();
        config.blockedActionBars.add("crystalranked.net");
        config.blockedActionBars.add("applepvp.com");
        config.blockedActionBars.add("auroraprac.com");
        return config;
    }
}
