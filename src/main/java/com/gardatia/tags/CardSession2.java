package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * File Control Information Template (6F), as the card session factory makes it.
 */
public final class CardSession2 extends CardSessionBase {
    public CardSession2(int tag, TagValue card) {
        super(tag, card);
    }
}
