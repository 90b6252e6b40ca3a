package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Signed Dynamic Application Data (9F4B), as the card session factory makes it.
 */
public final class ChainSession extends CardSessionBase {
    public ChainSession(int tag, TagValue card) {
        super(tag, card);
    }
}
