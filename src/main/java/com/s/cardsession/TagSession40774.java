package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * ICC Public Key Certificate (9F46), as the card session factory makes it.
 */
public final class TagSession40774 extends CardSessionBase {
    public TagSession40774(int tag, TagValue card) {
        super(tag, card);
    }
}
