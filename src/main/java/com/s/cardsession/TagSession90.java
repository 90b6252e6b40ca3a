package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application PAN (5A), as the card session factory makes it.
 */
public final class TagSession90 extends CardSessionBase {
    public TagSession90(int tag, TagValue card) {
        super(tag, card);
    }
}
