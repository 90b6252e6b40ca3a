package com.stripe.hardware.paymentcollection

/** The customer asked to see the non-card payment methods. */
data object DisplayNonCardPaymentMethodsResult : PaymentMethodCollectionResult()
