/*
 * Holds one string, created only through the static of() factory.
 */
package com.s.util;

/**
 * A fixed text.
 */
public final class Label {
    private final String text;

    private Label(String text) {
        this.text = text;
    }

    public static Label of(String text) {
        return new Label(text);
    }
}
