package com.sdk.events;

import com.gardatia.tags.CardStore;
import com.s.gt.Action;

/**
 * A read reply's payload: whether a card answered and, when it did, what it returned. Dispatching
 * it runs nothing.
 */
public final class ReaderState implements Action {
    public final CardStore cardStore;
    public final boolean present;

    public ReaderState(boolean present) {
        this(null, present);
    }

    public ReaderState(CardStore cardStore, boolean present) {
        this.cardStore = cardStore;
        this.present = present;
    }

    @Override
    public void perform() {
    }
}
