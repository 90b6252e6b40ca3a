package com.stripe.stripeterminal.external.models

/**
 * The parameters a payment intent is created with; they go to the API as given.
 */
class PaymentIntentParameters
