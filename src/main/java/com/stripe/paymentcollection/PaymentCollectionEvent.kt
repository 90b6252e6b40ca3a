package com.stripe.paymentcollection

/** Something payment collection asks its surroundings to do. */
abstract class PaymentCollectionEvent

/** An event for the reader hardware. */
abstract class HardwareEvent : PaymentCollectionEvent()

/** An event for the customer-facing screen, to show a prompt. */
abstract class UserInteractionEvent : PaymentCollectionEvent()

/** An event for those listening to the hardware. */
abstract class HardwareListenerEvent : PaymentCollectionEvent()

/** An event that needs a call to the backend. */
abstract class NetworkEvent : PaymentCollectionEvent()

/**
 * Shows [asteriskCount] asterisks for the PIN entered so far; [shouldLog] is false for the
 * repeated updates while the customer types.
 */
data class SetPinEntryAsteriskCountEvent(
    val asteriskCount: Int,
    val shouldLog: Boolean,
) : HardwareEvent()

/** Takes the events payment collection raises. */
fun interface PaymentCollectionEventDelegate {
    fun onHandlePaymentCollectionEvent(event: PaymentCollectionEvent)
}
