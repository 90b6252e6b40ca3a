package com.s.core;

import com.gardatia.tags.CardStore;

import java.util.ArrayList;
import java.util.List;

/**
 * What a processor keeps between transactions: the terminal store, the profiles, the last
 * transaction's store and whether it was disconnected.
 */
public final class ProcessorState {
    public CardStore terminal;
    public final List<CardStore> profiles = new ArrayList<>();
    public CardStore transaction;
    public boolean disconnected;
}
