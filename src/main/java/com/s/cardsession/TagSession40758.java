package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Transaction Counter (9F36), as the card session factory makes it.
 */
public final class TagSession40758 extends CardSessionBase {
    public TagSession40758(int tag, TagValue card) {
        super(tag, card);
    }
}
