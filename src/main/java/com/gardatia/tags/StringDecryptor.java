package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Dedicated File Name (84), as the card session factory makes it.
 */
public final class StringDecryptor extends CardSessionBase {
    public StringDecryptor(int tag, TagValue card) {
        super(tag, card);
    }
}
