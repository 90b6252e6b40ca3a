package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * DSDOL (9F5B), as the card session factory makes it.
 */
public final class TagSession40795 extends CardSessionBase {
    public TagSession40795(int tag, TagValue card) {
        super(tag, card);
    }
}
