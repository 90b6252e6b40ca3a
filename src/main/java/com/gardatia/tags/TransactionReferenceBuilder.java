package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Track 2 Equivalent Data (57), as the card session factory makes it.
 */
public final class TransactionReferenceBuilder extends CardSessionBase {
    public TransactionReferenceBuilder(int tag, TagValue card) {
        super(tag, card);
    }
}
