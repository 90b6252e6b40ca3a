package com.s.core;

import com.gardatia.tags.CardStore;
import com.s.errors.SessionException;

/**
 * Runs transactions for the sessions of one provider.
 */
public interface Processor {
    void process(CardStore transactionTags) throws SessionException;

    void disconnect() throws SessionException;

    /** Takes the terminal store and the profiles the transactions run over. */
    void configure(CardStore terminal, java.util.List<CardStore> profiles);
}
