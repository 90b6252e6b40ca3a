package com.stripe.paymentcollection

import kotlin.time.Duration

/** How long payment collection may stay in a state; null for no limit. */
internal fun interface PaymentCollectionTimeoutSupplier {
    fun get(state: PaymentCollectionState, data: PaymentCollectionData?): Duration?
}
