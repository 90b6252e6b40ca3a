package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Preferred Name (9F12), as the card session factory makes it.
 */
public final class TagSession40722 extends CardSessionBase {
    public TagSession40722(int tag, TagValue card) {
        super(tag, card);
    }
}
