package com.payment.context;

import com.sdk.session.TransactionSession;

/**
 * The context the payment checks run on: the transaction's session.
 */
public final class TransactionContext {
    public final TransactionSession session;

    public TransactionContext(TransactionSession session) {
        this.session = session;
    }
}
