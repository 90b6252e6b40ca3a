/*
 * Hands out session handlers bound to one processor; the package-private constructor leaves
 * creation to the builder.
 */
package com.s.gp;

import com.s.es.SessionHandler;

public final class SessionProviderImpl implements com.s.api.SessionProvider {

    private com.s.core.Processor connect;

    SessionProviderImpl(final com.s.core.Processor s) {
        this.connect = s;
    }

    @Override
    public final SessionHandler openSession() {
        // Each call gives a new handler over the same processor.
        return new SessionHandlerImpl(this.connect);
    }
}
