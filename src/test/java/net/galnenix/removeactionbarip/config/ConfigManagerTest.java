/*
 * Checks that loading the config falls back to the default list for three bad inputs: no file at
 * all, malformed JSON, and a file whose list is null. The private static load method is reached by
 * reflection, so it is invoked with a null target.
 */
package net.galnenix.removeactionbarip.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    @Test
    void missingUnreadableOrListlessConfigIsResetToDefaults() throws Exception {
        Path file = Path.of("config", "removeactionbarip.json");
        Method load = ConfigManager.class.getDeclaredMethod("load");
        load.setAccessible(true);
        List<String> defaults = ModConfig.createDefault().blockedActionBars;

        for (String content : new String[] {null, "{oops", "{\"blockedActionBars\":null}"}) {
            Files.deleteIfExists(file);
            if (content != null) {
                Files.writeString(file, content);
            }
            assertEquals(defaults, ((ModConfig) load.invoke(null)).blockedActionBars, content);
            // Reading the file back proves that load also rewrote it with the defaults rather than
            // only returning them.
            assertEquals(defaults, new Gson().fromJson(Files.readString(file), ModConfig.class).blockedActionBars, content);
        }
    }
}
