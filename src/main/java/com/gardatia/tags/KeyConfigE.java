package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Track 1 Discretionary Data (9F1F), as the card session factory makes it.
 */
public final class KeyConfigE extends CardSessionBase {
    public KeyConfigE(int tag, TagValue card) {
        super(tag, card);
    }
}
