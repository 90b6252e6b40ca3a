package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer action code - denial (9F0E), as the card session factory makes it.
 */
public final class TimeSource2 extends CardSessionBase {
    public TimeSource2(int tag, TagValue card) {
        super(tag, card);
    }
}
