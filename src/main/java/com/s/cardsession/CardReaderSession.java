package com.s.cardsession;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * Application Cryptogram (9F26), as the card session factory makes it.
 */
public final class CardReaderSession extends CardSessionBase {
    public CardReaderSession(int tag, TagValue card) {
        super(tag, card);
    }
}
