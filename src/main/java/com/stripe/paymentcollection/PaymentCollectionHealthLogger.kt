package com.stripe.paymentcollection

/**
 * Interface for logging feature-level events from the payment collection path.
 */
internal interface PaymentCollectionHealthLogger {
    /**
     * Called once for each feature-level event the payment collection path reaches.
     */
    fun onEvent(event: Event)

    enum class Event {
        FinalConfirm,
        HandleAuthorisationResponse,
        SelectAccountType,
        SelectApplication,
        StartReader,
    }
}
