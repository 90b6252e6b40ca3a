/*
 * Enumerates two connection types: tap to pay and tap to verify.
 */
package com.stripe.cots.common

enum class TtpConnectionType {
    TAP_TO_PAY,
    TAP_TO_VERIFY,
}
