package com.s.registry;

import java.util.Map;

/**
 * Entries registered for the current reader; a reader build replaces the map.
 */
public final class Registry {
    public static Map<Object, Object> registry;

    private Registry() {
    }
}
