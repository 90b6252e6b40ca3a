package com.s.payment;

/**
 * A payment session: the cipher services find their message builder through its request.
 */
public final class PaymentSession {
    public final PaymentRequest paymentRequest;

    public PaymentSession(PaymentRequest paymentRequest) {
        this.paymentRequest = paymentRequest;
    }
}
