/*
 * Checks the Mod Menu config screen: a list that is staged but never saved leaves both the file
 * and the live matcher unchanged, while saving writes the list as pretty-printed JSON and makes
 * ActionBarMatcher use it at once. openAndSetHearts builds a fresh screen on each call and stages
 * ["hearts"] in its first option.
 */
package net.galnenix.removeactionbarip.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.isxander.yacl3.api.ListOption;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.galnenix.removeactionbarip.ActionBarMatcher;
import net.galnenix.removeactionbarip.config.ConfigManager;
import net.galnenix.removeactionbarip.config.ModConfig;

import org.junit.jupiter.api.Test;

class RemoveActionBarIPModMenuTest {
    @SuppressWarnings("unchecked")
    private static YetAnotherConfigLib.Screen openAndSetHearts() {
        YetAnotherConfigLib.Screen screen = (YetAnotherConfigLib.Screen)
                new RemoveActionBarIPModMenu().getModConfigScreenFactory().create(null);
        ((ListOption<String>) screen.options.get(0)).requestSet(List.of("hearts"));
        return screen;
    }

    @Test
    void savedListIsWrittenAndUsedAtOnceAndUnsavedChangesNothing() throws Exception {
        Path file = Path.of("config", "removeactionbarip.json");
        // Resetting to defaults and saving gives a known baseline file to compare against after
        // the unsaved edit.
        ConfigManager.CONFIG = ModConfig.createDefault();
        ConfigManager.save();
        String defaults = Files.readString(file);

        openAndSetHearts();
        assertEquals(defaults, Files.readString(file));
        assertFalse(ActionBarMatcher.isBlocked("You have 3 hearts"));

        openAndSetHearts().save();
        assertEquals("{\n  \"blockedActionBars\": [\n    \"hearts\"\n  ]\n}", Files.readString(file));
        assertTrue(ActionBarMatcher.isBlocked("You have 3 hearts"));
        // Saving replaces the list instead of adding to it, so the default entry that blocked this
        // text no longer applies.
        assertFalse(ActionBarMatcher.isBlocked("Join crystalranked.net"));
    }
}
