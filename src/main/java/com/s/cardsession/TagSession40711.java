package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Usage Control (9F07), as the card session factory makes it.
 */
public final class TagSession40711 extends CardSessionBase {
    public TagSession40711(int tag, TagValue card) {
        super(tag, card);
    }
}
