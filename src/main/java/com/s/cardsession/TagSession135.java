package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Priority Indicator (87), as the card session factory makes it.
 */
public final class TagSession135 extends CardSessionBase {
    public TagSession135(int tag, TagValue card) {
        super(tag, card);
    }
}
