package com.gardatia.tags;

import com.zaldanix.values.TagValue;

/**
 * Payment Account Reference (9F24), as the card session factory makes it.
 */
public final class CryptoBlock extends CardSessionBase {
    public CryptoBlock(int tag, TagValue card) {
        super(tag, card);
    }
}
