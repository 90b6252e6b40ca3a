package com.s.ids;

/**
 * Identifies a state, message type or component by a unique id; the name is for reading only.
 * Two identifiers are equal only when their ids are, so two made with the same name differ.
 */
public class Identifier {
    private final int id;
    private final String name;

    public Identifier(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /** An identifier without a name. */
    public Identifier(int id) {
        this(id, null);
    }

    /** Draws a fresh id from the scope. */
    public Identifier(Scope scope) {
        this(scope.nextId());
    }

    public Identifier(Scope scope, String name) {
        this(scope.nextId(), name);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return name + "#" + id;
    }
}
