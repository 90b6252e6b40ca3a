/*
 * Lists QR end-to-end scenarios, each giving the set of QR payment methods offered;
 * MULTIPLE_OPTIONS offers both.
 */
package com.stripe.cots.contactless.util

enum class TtpQrEndToEndTestCase(val paymentMethods: Set<TtpQrPaymentMethodType>) {
    AFFIRM(setOf(TtpQrPaymentMethodType.AFFIRM)),
    WECHAT_PAY(setOf(TtpQrPaymentMethodType.WECHAT_PAY)),
    MULTIPLE_OPTIONS(
        setOf(
            TtpQrPaymentMethodType.WECHAT_PAY,
            TtpQrPaymentMethodType.AFFIRM,
        ),
    ),
}
