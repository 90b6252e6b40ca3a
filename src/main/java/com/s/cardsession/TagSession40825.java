package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Unprotected Data Envelope 5 (9F79), as the card session factory makes it.
 */
public final class TagSession40825 extends CardSessionBase {
    public TagSession40825(int tag, TagValue card) {
        super(tag, card);
    }
}
