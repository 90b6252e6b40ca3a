package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Terminal Transaction Qualifiers (9F66), as the card session factory makes it.
 */
public final class DataSession extends CardSessionBase {
    public DataSession(int tag, TagValue card) {
        super(tag, card);
    }
}
