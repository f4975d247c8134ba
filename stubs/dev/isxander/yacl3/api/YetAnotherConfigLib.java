// Stand-in for YACL: its screen holds the options and saves them.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    private final List<ListOption<?>> options = new ArrayList<>();
    private Runnable saveFunction;

    public static YetAnotherConfigLib createBuilder() {
        return new YetAnotherConfigLib();
    }

    /**
     * Ignored here; YACL shows it as the screen title.
     */
    public YetAnotherConfigLib title(class_2561 title) {
        return this;
    }

    public YetAnotherConfigLib category(ConfigCategory category) {
        options.addAll(category.options);
        return this;
    }

    public YetAnotherConfigLib save(Runnable saveFunction) {
        this.saveFunction = saveFunction;
        return this;
    }

    public YetAnotherConfigLib build() {
        return this;
    }

    /**
     * The parent is ignored here; YACL returns to it when the screen closes.
     */
    public Screen generateScreen(class_437 parent) {
        return new Screen();
    }

    public class Screen extends class_437 {
        public final List<ListOption<?>> options = YetAnotherConfigLib.this.options;

        public void save() {
            options.forEach(ListOption::applyValue);
            saveFunction.run();
        }
    }
}
