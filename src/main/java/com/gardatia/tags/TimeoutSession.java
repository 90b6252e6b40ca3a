package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Protected Data Envelope 2 (9F71), as the card session factory makes it.
 */
public final class TimeoutSession extends CardSessionBase {
    public TimeoutSession(int tag, TagValue card) {
        super(tag, card);
    }
}
