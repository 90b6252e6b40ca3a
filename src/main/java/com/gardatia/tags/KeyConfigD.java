package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Track 1 Data (56), as the card session factory makes it.
 */
public final class KeyConfigD extends CardSessionBase {
    public KeyConfigD(int tag, TagValue card) {
        super(tag, card);
    }
}
