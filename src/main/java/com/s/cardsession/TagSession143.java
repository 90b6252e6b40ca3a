package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Certification Authority Public Key Index (8F), as the card session factory makes it.
 */
public final class TagSession143 extends CardSessionBase {
    public TagSession143(int tag, TagValue card) {
        super(tag, card);
    }
}
