package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application File Locator (94), as the card session factory makes it.
 */
public final class TagSession148 extends CardSessionBase {
    public TagSession148(int tag, TagValue card) {
        super(tag, card);
    }
}
