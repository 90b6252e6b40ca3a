package com.s.payment;

import com.s.ids.Identifier;

/**
 * The request a payment session runs under: the key of the message builder registered for it.
 */
public final class PaymentRequest {
    private final Identifier handle;

    public PaymentRequest(Identifier handle) {
        this.handle = handle;
    }

    public Identifier currentHandle() {
        return handle;
    }
}
