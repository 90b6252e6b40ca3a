package com.stripe.giftcards

/**
 * Interface for reporting hardware and backend events into the gift-card operation engine.
 */
interface GiftCardEventReceiver {
    /** Reports that the mag-stripe reader is armed and waiting for a card swipe. */
    fun onWaitingForCardSwipe()

    /** Forwards encrypted swipe data to the engine. */
    fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData)

    /** Reports a swipe error from the mag-stripe reader. */
    fun onSwipeError(error: GiftCardSwipeError)

    /** Reports that the swipe timed out without a valid swipe being received. */
    fun onSwipeTimeout()

    /** Delivers the final operation result. */
    fun onOperationComplete(result: GiftCardOperationResult)

    /** Signals that the card reader encountered a hardware failure. */
    fun onDeviceFailure()

    /** Reports that the merchant cancelled the operation. */
    fun notifyMerchantCancel()

    /** Reports that the operation was cancelled on the card reader hardware. */
    fun notifyHardwareCancel()
}
