package com.s.cardreader;

import com.s.es.CardReader;
import com.s.gv.Context2;

/**
 * The context of the card reader component's handlers: the reader they drive.
 */
public final class CardReaderContext implements Context2 {
    public final CardReader cardReader;

    public CardReaderContext(CardReader cardReader) {
        this.cardReader = cardReader;
    }
}
