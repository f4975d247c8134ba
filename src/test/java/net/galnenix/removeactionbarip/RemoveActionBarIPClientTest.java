/*
 * Checks that starting the client loads the JSON config: it writes a file in the working
 * directory's config folder listing one blocked pattern, initializes the client, then expects
 * ConfigManager.CONFIG to hold exactly that list.
 */
package net.galnenix.removeactionbarip;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.galnenix.removeactionbarip.config.ConfigManager;

import org.junit.jupiter.api.Test;

class RemoveActionBarIPClientTest {
    @Test
    void startLoadsTheConfigFile() throws Exception {
        Path file = Path.of("config", "removeactionbarip.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"blockedActionBars\":[\"hearts\"]}");

        new RemoveActionBarIPClient().onInitializeClient();

        assertEquals(List.of("hearts"), ConfigManager.CONFIG.blockedActionBars);
    }
}
