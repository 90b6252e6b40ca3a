package com.stripe.stripeterminal.external.models

/**
 * What a Tap to Pay connection is for: taking payments, or only verifying cards.
 */
sealed class TapUseCase {
    /** Taking payments. */
    data object Pay : TapUseCase()

    /** Verifying a card without taking a payment. */
    data object Verify : TapUseCase()
}
