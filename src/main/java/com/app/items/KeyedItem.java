package com.app.items;

/**
 * An entry that is looked up by its identifier.
 */
public abstract class KeyedItem {
    private final com.s.ids.Identifier key;

    protected KeyedItem(com.s.ids.Identifier key) {
        this.key = key;
    }

    public final com.s.ids.Identifier getKey() {
        return key;
    }
}
