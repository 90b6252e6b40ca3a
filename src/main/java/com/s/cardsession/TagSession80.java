package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Label (50), as the card session factory makes it.
 */
public final class TagSession80 extends CardSessionBase {
    public TagSession80(int tag, TagValue card) {
        super(tag, card);
    }
}
