package com.stripe.hardware.magstripe

/**
 * Who collects the payment of a magnetic stripe read. Its values come with the reader code that
 * sets it; the payment collection only checks whether one is known.
 */
enum class MagStripePaymentCollectionAuthority
