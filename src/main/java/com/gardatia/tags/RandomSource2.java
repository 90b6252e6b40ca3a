package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Unprotected Data Envelope 2 (9F76), as the card session factory makes it.
 */
public final class RandomSource2 extends CardSessionBase {
    public RandomSource2(int tag, TagValue card) {
        super(tag, card);
    }
}
