package com.s.tags;

import com.s.data.Payload;

/**
 * A configured data element: its tag id, its name, the template that encloses it (or null) and
 * its value.
 */
public final class Entry {
    private final int id;
    private final String name;
    private final Entry parent;
    private final Payload value;

    public Entry(int id, String name, Entry parent, Payload value) {
        this.id = id;
        this.name = name;
        this.parent = parent;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Entry getParent() {
        return parent;
    }

    public Payload getValue() {
        return value;
    }
}
