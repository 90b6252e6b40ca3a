package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Track 2 Data (9F6B), as the card session factory makes it.
 */
public final class KeyConfigJ extends CardSessionBase {
    public KeyConfigJ(int tag, TagValue card) {
        super(tag, card);
    }
}
