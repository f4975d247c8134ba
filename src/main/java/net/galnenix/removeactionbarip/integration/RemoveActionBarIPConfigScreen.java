/*
 * Builds a YetAnotherConfigLib screen with one editable string list for the blocked patterns,
 * returned from generateScreen(parent). The list is bound to a working copy, so the library's
 * setter only touches that copy. The save callback then replaces the persisted list with a
 * snapshot and writes the file through ConfigManager.
 */
package net.galnenix.removeactionbarip.integration;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.ListOption;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;

import java.util.ArrayList;
import java.util.List;

import net.galnenix.removeactionbarip.config.ConfigManager;
import net.galnenix.removeactionbarip.config.ModConfig;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class RemoveActionBarIPConfigScreen {
    public static class_437 create(class_437 parent) {
        ModConfig persisted = ConfigManager.CONFIG;
        // Edits go to a working copy and are only committed on save
        List<String> working = new ArrayList<>(persisted.blockedActionBars);

        ListOption<String> blockedActionBars = ListOption.<String>createBuilder()
                .name(class_2561.method_43470("Blocked Action Bars"))
                .description(OptionDescription.of(
                        class_2561.method_43470("Removes the annoying Server IP advertising from action bars")
                ))
                .controller(StringControllerBuilder::create)
                .initial("")
                .binding(
                        persisted.blockedActionBars,
                        () -> working,
                        value -> {
                            // Refills in place rather than reassigning, because the getter and the
                            // save callback both capture this same list object.
                            working.clear();
                            working.addAll(value);
                        }
                )
                .build();

        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43470("Remove Action Bar IP"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43470("General"))
                        .group(blockedActionBars)
                        .build())
                .save(() -> {
                    // Copies working so that edits made in this screen after saving do not reach
                    // the stored config. Because persisted is the object read from
                    // ConfigManager.CONFIG, isBlocked sees the new list straight away.
                    persisted.blockedActionBars = new ArrayList<>(working);
                    ConfigManager.save(persisted);
                })
                .build()
                .generateScreen(parent);
    }
}
