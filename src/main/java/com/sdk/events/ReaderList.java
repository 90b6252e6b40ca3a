package com.sdk.events;

import com.gardatia.tags.CardStore;
import com.s.gt.Action;

import java.util.List;

/**
 * A message's payload: the card stores it is about. Dispatching it runs nothing.
 */
public final class ReaderList implements Action {
    public final List<CardStore> cardStores;

    public ReaderList(List<CardStore> cardStores) {
        this.cardStores = cardStores;
    }

    @Override
    public void perform() {
    }
}
