// Stand-in for YACL's ListOption: keeps edits pending until saved.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class ListOption<T> {
    private Consumer<List<T>> setter;
    private List<T> pending;

    public static <T> ListOption<T> createBuilder() {
        return new ListOption<>();
    }

    public ListOption<T> name(class_2561 name) {
        return this;
    }

    public ListOption<T> description(OptionDescription description) {
        return this;
    }

    public ListOption<T> controller(Function<?, ?> controller) {
        return this;
    }

    /**
     * Ignored here; YACL fills newly added entries with it.
     */
    public ListOption<T> initial(T initial) {
        return this;
    }

    /**
     * The defaults are dropped here; YACL keeps them for resetting the option.
     */
    public ListOption<T> binding(List<T> defaults, Supplier<List<T>> getter, Consumer<List<T>> setter) {
        this.setter = setter;
        pending = new ArrayList<>(getter.get());
        return this;
    }

    public ListOption<T> build() {
        return this;
    }

    public void requestSet(List<T> value) {
        pending = value;
    }

    void applyValue() {
        setter.accept(new ArrayList<>(pending));
    }
}
