package com.s.ids;

/**
 * A namespace that identifiers are created in; ids drawn in any scope are unique process-wide.
 */
public final class Scope {
    private static final Scope DEFAULT = new Scope("default");

    private final String name;

    private Scope(String name) {
        this.name = name;
    }

    public static Scope defaultScope() {
        return DEFAULT;
    }

    public int nextId() {
        return IdGenerator.next();
    }

    public String getName() {
        return name;
    }
}
