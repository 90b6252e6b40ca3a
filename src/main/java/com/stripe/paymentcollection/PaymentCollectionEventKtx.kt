/*
 * Lets pin asterisk-count events opt out of logging; every other event logs.
 */
package com.stripe.paymentcollection

val PaymentCollectionEvent.shouldLog: Boolean
    get() = when (this) {
        is SetPinEntryAsteriskCountEvent -> shouldLog
        else -> true
    }
