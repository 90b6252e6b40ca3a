package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * NATC (Track 1) (9F64), as the card session factory makes it.
 */
public final class EmvTags extends CardSessionBase {
    public EmvTags(int tag, TagValue card) {
        super(tag, card);
    }
}
