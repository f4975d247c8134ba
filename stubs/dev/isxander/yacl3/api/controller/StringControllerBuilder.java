// Stand-in for YACL's StringControllerBuilder: only drawn, so kept nowhere.
package dev.isxander.yacl3.api.controller;

public class StringControllerBuilder {
    public static StringControllerBuilder create(Object option) {
        return new StringControllerBuilder();
    }
}
