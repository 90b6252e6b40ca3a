package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Protected Data Envelope 1 (9F70), as the card session factory makes it.
 */
public final class ReceiptSession extends CardSessionBase {
    public ReceiptSession(int tag, TagValue card) {
        super(tag, card);
    }
}
