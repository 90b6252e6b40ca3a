/*
 * Names the QR payment methods a QR scenario can offer.
 */
package com.stripe.cots.contactless.util

enum class TtpQrPaymentMethodType {
    AFFIRM,
    WECHAT_PAY,
}
