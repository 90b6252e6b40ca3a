package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Offline Accumulator Balance (9F50), as the card session factory makes it.
 */
public final class MerchantData extends CardSessionBase {
    public MerchantData(int tag, TagValue card) {
        super(tag, card);
    }
}
