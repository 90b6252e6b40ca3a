package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * PUNATC (Track 1) (9F63), as the card session factory makes it.
 */
public final class UptimeSequence extends CardSessionBase {
    public UptimeSequence(int tag, TagValue card) {
        super(tag, card);
    }
}
