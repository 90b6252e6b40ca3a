package com.s.payload;

import com.gardatia.tags.CardStore;
import com.s.gt.Action;

/**
 * A message's payload: the card store it is about. Dispatching it runs nothing.
 */
public final class CardStorePayload implements Action {
    public final CardStore cardStore;

    public CardStorePayload(CardStore cardStore) {
        this.cardStore = cardStore;
    }

    @Override
    public void perform() {
    }
}
