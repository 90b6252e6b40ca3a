package com.s.core;

import com.gardatia.tags.CardStore;
import com.s.errors.SessionException;

/**
 * Runs transactions for the sessions of one provider.
 */
public interface Processor {
    void process(CardStore transactionTags) throws SessionException;

    void disconnect() throws SessionException;
}
