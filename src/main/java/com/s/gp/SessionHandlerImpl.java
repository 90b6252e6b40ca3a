/*
 * Forwards transaction data and close requests to a processor shared by every handler from the
 * same provider.
 */
package com.s.gp;

import com.s.es.SessionHandler;
import com.s.api.TransactionData;
import com.s.errors.SessionException;
import com.gardatia.tags.CardStore;

public final class SessionHandlerImpl implements SessionHandler {

    private com.s.core.Processor connect;

    public SessionHandlerImpl(final com.s.core.Processor s) {
        this.connect = s;
    }

    @Override
    public final void send(final TransactionData j) throws SessionException {
        // The data must be a CardStore, as TransactionTags from TransactionProfile.build is; other
        // implementations fail the cast.
        this.connect.process((CardStore) j);
    }

    @Override
    public final void close() throws SessionException {
        // Disconnects the shared processor itself, not just this handler.
        this.connect.disconnect();
    }
}
