package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * PCVC3 (Track 1) (9F62), as the card session factory makes it.
 */
public final class ChipStatus extends CardSessionBase {
    public ChipStatus(int tag, TagValue card) {
        super(tag, card);
    }
}
