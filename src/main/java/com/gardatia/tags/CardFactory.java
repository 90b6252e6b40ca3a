package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Makes card data elements by tag.
 */
public final class CardFactory {
    private CardFactory() {
    }

    /** An element of the tag holding a copy of the bytes. */
    public static CardSessionBase create(int tag, byte[] value) {
        return new CardSessionBase(tag, TagValue.of(value));
    }
}
