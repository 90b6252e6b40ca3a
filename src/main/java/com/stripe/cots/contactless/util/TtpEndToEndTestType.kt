/*
 * Names the three card flows a test case can exercise.
 */
package com.stripe.cots.contactless.util

enum class TtpEndToEndTestType {
    PAYMENT,
    SAVE,
    REFUND,
}
