package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * PAN Sequence Number (5F34), as the card session factory makes it.
 */
public final class TagSession24372 extends CardSessionBase {
    public TagSession24372(int tag, TagValue card) {
        super(tag, card);
    }
}
