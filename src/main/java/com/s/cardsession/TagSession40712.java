package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Version Number (card) (9F08), as the card session factory makes it.
 */
public final class TagSession40712 extends CardSessionBase {
    public TagSession40712(int tag, TagValue card) {
        super(tag, card);
    }
}
