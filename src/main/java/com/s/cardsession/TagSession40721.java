package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Issuer Code Table Index (9F11), as the card session factory makes it.
 */
public final class TagSession40721 extends CardSessionBase {
    public TagSession40721(int tag, TagValue card) {
        super(tag, card);
    }
}
