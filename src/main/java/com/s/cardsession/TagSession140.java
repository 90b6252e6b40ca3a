package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Card Risk Management Data Object List 1 (CDOL1) (8C), as the card session factory makes it.
 */
public final class TagSession140 extends CardSessionBase {
    public TagSession140(int tag, TagValue card) {
        super(tag, card);
    }
}
