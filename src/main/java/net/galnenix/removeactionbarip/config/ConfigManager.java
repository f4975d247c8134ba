/*
 * Holds the mod's single live configuration in CONFIG, read from removeactionbarip.json in the
 * loader's config directory when the class is first used and written back as pretty-printed JSON.
 * A missing file, JSON that yields null or a null list, and unparseable JSON all fall back to
 * defaults, which are written to disk at once. I/O failures are rethrown as RuntimeException
 * instead.
 */
package net.galnenix.removeactionbarip.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("removeactionbarip");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("removeactionbarip.json");

    /**
     * Must stay below GSON and CONFIG_PATH because static initializers run in textual order and
     * load() needs both.
     */
    public static ModConfig CONFIG = load();

    private static ModConfig load() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = Files.newBufferedReader(CONFIG_PATH, StandardCharsets.UTF_8)) {
                ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
                if (loaded != null && loaded.blockedActionBars != null) {
                    return loaded;
                }
            } catch (IOException exception) {
                throw new RuntimeException("Failed to load Remove Action Bar IP config", exception);
            } catch (JsonParseException exception) {
                // Falls through to the default path below, which overwrites the unreadable file.
                LOGGER.warn("Remove Action Bar IP config at {} is unreadable, resetting to defaults", CONFIG_PATH, exception);
            }
        }

        ModConfig defaults = ModConfig.createDefault();
        save(defaults);
        return defaults;
    }

    public static void save(ModConfig config) {
        try {
            // Creates the config directory if it is absent, so the writer does not fail on a fresh
            // setup.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH, StandardCharsets.UTF_8)) {
                GSON.toJson(config, writer);
            }
        } catch (IOException exception) {
            throw new RuntimeException("Failed to save Remove Action Bar IP config", exception);
        }
    }

    public static void save() {
        save(CONFIG);
    }
}
