/*
 * Callback contract for card-transaction events: a CA public key lookup by two strings, UI
 * requests, and the final outcome.
 */
package com.galvevik.card;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

public interface CardCallback {
    TerminalCAPublicKey onCaKeyRequest(String str, String str2);

    void onComplete(TransactionOutcome transactionOutcome);

    void onUiRequest(UiRequest uiRequest);
}
