package com.stripe.hardware.paymentcollection

/** A request the customer made from the payment method collection screen. */
sealed class PaymentMethodCollectionResult
