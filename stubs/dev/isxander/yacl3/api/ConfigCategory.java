// Stand-in for YACL's ConfigCategory: holds its options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    final List<ListOption<?>> options = new ArrayList<>();

    public static ConfigCategory createBuilder() {
        return new ConfigCategory();
    }

    /**
     * The name is ignored here; YACL keeps and displays it.
     */
    public ConfigCategory name(class_2561 name) {
        return this;
    }

    public ConfigCategory group(ListOption<?> option) {
        options.add(option);
        return this;
    }

    public ConfigCategory build() {
        return this;
    }
}
