package com.stripe.paymentcollection

/** The outcome a payment collection hands back when it ends. */
abstract class PaymentCollectionResult
