package com.galvevik.shared;

/**
 * The kernel's shared registry, one instance for the process.
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    private Registry() {
    }
}
