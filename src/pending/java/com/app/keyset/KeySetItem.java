package com.app.keyset;

public final class KeySetItem extends com.app.items.KeyedItem
{
    public com.app.keyset.KeySet keySet;
    public com.app.keys.NamedKey key;

    public KeySetItem(final com.app.keyset.KeySet keySet, final com.app.keys.NamedKey key) {
        super(key);
        this.keySet = keySet;
        this.key = key;
    }
}
