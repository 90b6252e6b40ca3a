package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * File Control Information Proprietary Template (A5), as the card session factory makes it.
 */
public final class TagSession165 extends CardSessionBase {
    public TagSession165(int tag, TagValue card) {
        super(tag, card);
    }
}
