package com.s.engine;

import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.s.core.Processor;
import com.s.core.ProcessorState;
import com.s.ep.KeyProvider;
import com.s.errors.SessionException;
import com.s.es.CardProvider;
import com.s.es.CardReader;
import com.s.execution.Performer;
import com.s.gv.Mode;
import com.s.response.ResponseData;
import com.zaldanix.backend.Dependencies;
import com.zaldanix.services.Accessories;
import com.zaldanix.services.Display;

import java.util.List;

/**
 * Runs each transaction, in the given mode, over the terminal store and profiles it was configured
 * with: the transaction's store takes the terminal's tags, then the profiles', then the
 * transaction's own, and the card read from the reader (under the card tag, as ReadHandler
 * stores it).
 */
public final class TransactionEngine implements Processor {
    private final Performer performer;
    private final ProcessorState state;
    public final Dependencies dependencies;
    private final Mode mode;

    public TransactionEngine(Performer performer, ProcessorState state, Accessories context, CardReader cardReader,
                             KeyProvider keys, CardProvider cardProvider, Display display, ResponseData responseData,
                             Mode mode) {
        this.performer = performer;
        this.state = state;
        this.dependencies = new Dependencies(context, cardReader, keys, cardProvider, display, responseData);
        this.mode = mode;
    }

    @Override
    public void configure(CardStore terminal, List<CardStore> profiles) {
        state.terminal = terminal;
        state.profiles.clear();
        state.profiles.addAll(profiles);
    }

    @Override
    public void process(CardStore transactionTags) throws SessionException {
        if (state.disconnected || state.terminal == null) {
            throw new SessionException();
        }
        performer.perform(mode, () -> run(transactionTags));
    }

    private void run(CardStore transactionTags) {
        CardStore store = new CardStore();
        copy(state.terminal, store);
        state.profiles.forEach(profile -> copy(profile, store));
        copy(transactionTags, store);
        state.transaction = store;
        try {
            dependencies.cardReader.prepare();
            byte[] card = dependencies.cardReader.read();
            if (card != null) {
                store.put(CardFactory.create(0xFF00000B, card));
            }
        } catch (Exception e) {
            // no card: the store keeps the tags without the card
        }
    }

    private static void copy(CardStore from, CardStore to) {
        for (Integer tag : from.tags()) {
            CardSessionBase item = from.getItem(tag);
            if (item != null) {
                to.put(item);
            }
        }
    }

    @Override
    public void disconnect() {
        state.disconnected = true;
        performer.stop();
    }
}
