package net.galnenix.removeactionbarip.integration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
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
    private static YetAnotherConfigLib.Screen openWithList(String pattern) {
        YetAnotherConfigLib.Screen screen = (YetAnotherConfigLib.Screen)
                new RemoveActionBarIPModMenu().getModConfigScreenFactory().create(null);
        ((ListOption<String>) screen.options.get(0)).requestSet(List.of(pattern));
        return screen;
    }

    private static List<String> savedList() throws Exception {
        return new Gson().fromJson(Files.readString(Path.of("config", "removeactionbarip.json")), ModConfig.class).blockedActionBars;
    }

    @Test
    void savedListIsWrittenAndUsedAtOnceAndUnsavedChangesNothing() throws Exception {
        ConfigManager.CONFIG = ModConfig.createDefault();
        ConfigManager.save();

        openWithList("hearts");
        assertEquals(ModConfig.createDefault().blockedActionBars, savedList());
        assertFalse(ActionBarMatcher.isBlocked("You have 3 hearts"));

        openWithList("hearts").save();
        assertEquals(List.of("hearts"), savedList());
        assertTrue(ActionBarMatcher.isBlocked("You have 3 hearts"));
        assertFalse(ActionBarMatcher.isBlocked("Join crystalranked.net"));
    }
}
