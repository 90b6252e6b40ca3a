package com.stripe.giftcards

import com.stripe.currency.Amount

/**
 * Side effects that the gift-card operation states can request from the engine.
 */
internal interface GiftCardEventDelegate {
    /**
     * Arms the card reader for a mag-stripe swipe.
     */
    fun configureReaderForSwipe()

    /**
     * Submits the encrypted swipe data for the given operation.
     *
     * @param encryptedTrackData Encrypted Track 2 data.
     * @param ksn                Key Serial Number for the encrypted data.
     * @param operationType      The operation to execute.
     * @param brand              Network brand of the card.
     * @param amount             Amount to load onto the card.
     */
    fun requestExecuteOperation(
        encryptedTrackData: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?,
    )

    /**
     * Shows the swipe prompt.
     *
     * @param brand  Optional network brand displayed during the swipe prompt.
     * @param prompt Swipe prompt variant to display.
     */
    fun showSwipePrompt(brand: GiftCardBrand?, prompt: GiftCardSwipePrompt)

    /**
     * Shows that the operation is being processed.
     *
     * @param data Operation snapshot to display.
     */
    fun showProcessing(data: GiftCardOperationData)
}
