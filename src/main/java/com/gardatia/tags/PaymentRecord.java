package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer Public Key Certificate (90), as the card session factory makes it.
 */
public final class PaymentRecord extends CardSessionBase {
    public PaymentRecord(int tag, TagValue card) {
        super(tag, card);
    }
}
