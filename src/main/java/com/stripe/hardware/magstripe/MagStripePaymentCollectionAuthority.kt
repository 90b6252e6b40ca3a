package com.stripe.hardware.magstripe

/**
 * What collects the payment of a magnetic stripe read; the reader code that reads the stripe
 * gives it. Payment collection only checks whether one is known.
 */
interface MagStripePaymentCollectionAuthority
