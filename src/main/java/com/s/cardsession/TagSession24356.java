package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Expiration Date (5F24), as the card session factory makes it.
 */
public final class TagSession24356 extends CardSessionBase {
    public TagSession24356(int tag, TagValue card) {
        super(tag, card);
    }
}
