package com.stripe.paymentcollection

/**
 * Event signalling that the payment transaction should continue.
 */
internal data object ContinueTransactionEvent : HardwareEvent()
