package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Track 2 Discretionary Data (9F20), as the card session factory makes it.
 */
public final class KeyConfigH extends CardSessionBase {
    public KeyConfigH(int tag, TagValue card) {
        super(tag, card);
    }
}
