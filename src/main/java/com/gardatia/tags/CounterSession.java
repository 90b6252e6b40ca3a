package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Service Code (5F30), as the card session factory makes it.
 */
public final class CounterSession extends CardSessionBase {
    public CounterSession(int tag, TagValue card) {
        super(tag, card);
    }
}
