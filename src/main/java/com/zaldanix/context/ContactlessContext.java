package com.zaldanix.context;

import com.gardatia.tags.CardStore;
import com.s.gv.Context2;

/**
 * The data a contactless kernel's steps work on: what the card returned, the terminal's own data
 * (verification results and the kernel's flags), the transaction's data (amount, limits and the
 * terminal's action codes), and the builder of the step's error outcome.
 */
public final class ContactlessContext implements Context2 {
    private final CardStore cardData;
    private final CardStore terminalData;
    private final CardStore transactionData;
    public final ResponseBuilder responseBuilder;

    public ContactlessContext(CardStore cardData, CardStore terminalData, CardStore transactionData,
                              ResponseBuilder responseBuilder) {
        this.cardData = cardData;
        this.terminalData = terminalData;
        this.transactionData = transactionData;
        this.responseBuilder = responseBuilder;
    }

    public CardStore cardData() {
        return cardData;
    }

    public CardStore terminalData() {
        return terminalData;
    }

    public CardStore transactionData() {
        return transactionData;
    }
}
