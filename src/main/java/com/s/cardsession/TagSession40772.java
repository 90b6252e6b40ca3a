package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Currency Exponent (9F44), as the card session factory makes it.
 */
public final class TagSession40772 extends CardSessionBase {
    public TagSession40772(int tag, TagValue card) {
        super(tag, card);
    }
}
