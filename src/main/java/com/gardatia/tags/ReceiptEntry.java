package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer Public Key Remainder (92), as the card session factory makes it.
 */
public final class ReceiptEntry extends CardSessionBase {
    public ReceiptEntry(int tag, TagValue card) {
        super(tag, card);
    }
}
