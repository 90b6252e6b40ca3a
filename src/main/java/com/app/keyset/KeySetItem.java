package com.app.keyset;

public final class KeySetItem extends com.app.items.KeyedItem
{
    public com.app.keyset.KeySet keySet;
    public com.s.ids.Identifier key;

    public KeySetItem(final com.app.keyset.KeySet keySet, final com.s.ids.Identifier key) {
        super(key);
        this.keySet = keySet;
        this.key = key;
    }
}
