package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * CVC3 (Track 1) (9F60) or CVC3 (Track 2) (9F61), as the card session factory makes it.
 */
public final class TagSession40800 extends CardSessionBase {
    public TagSession40800(int tag, TagValue card) {
        super(tag, card);
    }
}
