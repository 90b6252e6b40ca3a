/*
 * Adapts CardCallback to Listener by forwarding each callback together with the CardTransaction
 * fixed at construction, so listener methods learn which transaction raised the event.
 */
package com.galvevik.card;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.galvevik.time.Clock;

public final class DefaultCardCallback implements CardCallback {
    private final Listener listener;
    private final Clock clock;
    private final CardTransaction transaction;

    /**
     * All three references are stored without null checks, so a null listener fails only when a
     * callback fires.
     */
    public DefaultCardCallback(CardTransaction transaction, Listener listener, Clock clock) {
        this.transaction = transaction;
        this.listener = listener;
        this.clock = clock;
    }

    @Override
    public final void onComplete(TransactionOutcome outcome) {
        this.listener.onComplete(this.transaction, outcome);
    }

    @Override
    public final void onUiRequest(UiRequest uiRequest) {
        this.listener.onUiRequest(this.transaction, uiRequest);
    }

    @Override
    public final TerminalCAPublicKey onCaKeyRequest(String stringPart, String stringPart2) {
        // Whatever key the listener returns, null included, reaches the caller unchanged.
        return this.listener.onCaKeyRequest(this.transaction, stringPart, stringPart2);
    }
}
