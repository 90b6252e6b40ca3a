package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Issuer Public Key Exponent (9F32), as the card session factory makes it.
 */
public final class SettlementItem extends CardSessionBase {
    public SettlementItem(int tag, TagValue card) {
        super(tag, card);
    }
}
