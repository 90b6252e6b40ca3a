package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * File Control Information Issuer Discretionary Data (BF0C), as the card session factory makes it.
 */
public final class TagSession48908 extends CardSessionBase {
    public TagSession48908(int tag, TagValue card) {
        super(tag, card);
    }
}
