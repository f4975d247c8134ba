// Stand-in for YACL's StringControllerBuilder: controllers are only drawn, so nothing is kept.
package dev.isxander.yacl3.api.controller;

public class StringControllerBuilder {
    public static StringControllerBuilder create(Object option) {
        return new StringControllerBuilder();
    }
}
