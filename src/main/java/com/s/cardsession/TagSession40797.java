package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Capabilities Information (9F5D), as the card session factory makes it.
 */
public final class TagSession40797 extends CardSessionBase {
    public TagSession40797(int tag, TagValue card) {
        super(tag, card);
    }
}
