package com.stripe.transaction;

import androidx.annotation.Nullable;

/**
 * Holds the charge attempt of the current transaction and tells the listener (the connected
 * reader's adapter) of each new one.
 */
public class ChargeAttemptManager {
    @Nullable private volatile ChargeAttempt chargeAttempt;
    @Nullable private volatile ChargeAttemptChangeListener listener;

    @Nullable
    public ChargeAttempt getChargeAttempt() {
        return chargeAttempt;
    }

    public void setChargeAttempt(@Nullable ChargeAttempt chargeAttempt) {
        this.chargeAttempt = chargeAttempt;
        ChargeAttemptChangeListener current = listener;
        if (chargeAttempt != null && current != null) {
            current.onChargeAttemptChanged(chargeAttempt);
        }
    }

    public void setChargeAttemptListener(@Nullable ChargeAttemptChangeListener listener) {
        this.listener = listener;
    }
}
