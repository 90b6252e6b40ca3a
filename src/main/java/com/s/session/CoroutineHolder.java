/*
 * Exposes a coroutine scope and dispatcher provider for a session. cancel delegates to the
 * canceller, which here is the same session context object.
 */
package com.s.session;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineHolder {
    public final CoroutineScope getScope() {
        return this.scope;
    }

    public final DispatcherProvider getDispatcherProvider() {
        return this.dispatcherProvider;
    }

    public final void cancel() {
        this.canceller.cancel();
    }

    // One session context serves as scope, dispatcher provider and canceller.
    private final DefaultCoroutineSource sessionContext = new DefaultCoroutineSource();
    private final CoroutineScope scope = (CoroutineScope) this.sessionContext;
    private final DispatcherProvider dispatcherProvider = (DispatcherProvider) this.sessionContext;
    private Canceller canceller = (Canceller) this.sessionContext;
}
