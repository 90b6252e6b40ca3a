/*
 * Connects the GIFT_CARD_OPERATION collection state to a GiftCardOperationStateMachine that the
 * handler holds. Entering with both an operation type and a brand resets that machine and starts
 * the operation. Each data update then does one of three things: it acknowledges a new interface
 * reset request, finishes a redemption once its charge attempt completes, or emits the operation
 * result and finishes. Leaving passes any cancel reason or timeout to the machine and resets it.
 */
package com.stripe.paymentcollection

import com.stripe.giftcards.GIFT_CARD_LOGGING_TAG
import com.stripe.giftcards.GiftCardOperationStateMachine
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.transaction.ChargeAttempt

internal class GiftCardOperationBridgeHandler(
    timer: PaymentCollectionStateTimer,
    private val giftCardOperationStateMachine: GiftCardOperationStateMachine,
    private val logger: PaymentCollectionLogger
) : PaymentCollectionStateHandler(PaymentCollectionState.GIFT_CARD_OPERATION, timer, logger) {

    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // Without a type or brand nothing is started, but onExit still resets the machine.
        val operationType = current?.giftCardOperationType ?: return
        val brand = current.giftCardBrand ?: return
        logger.i("Entering gift card operation bridge", GIFT_CARD_LOGGING_TAG, "operationType" to operationType, "from" to from)
        // Resetting before starting keeps state left over from an earlier operation out of this
        // one.
        giftCardOperationStateMachine.reset()
        giftCardOperationStateMachine.startOperation(operationType, brand)
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        super.onPaymentCollectionDataUpdate(data, old)
        // This acts only when the flag turns true, so later updates that keep it set yield no
        // second acknowledgement.
        if (data.interfaceResetRequired && old?.interfaceResetRequired != true) {
            yieldEvent(AcknowledgeRequestResetReadCardInterfaceEvent)
            return
        }
        // A completed charge attempt ends a redemption without yielding a
        // GiftCardOperationCompleteEvent.
        if (data.giftCardOperationType == GiftCardOperationType.REDEMPTION &&
            data.chargeAttempt is ChargeAttempt.CompletedAttempt
        ) {
            logger.i("Gift card redemption completed via charge attempt", GIFT_CARD_LOGGING_TAG, "chargeAttempt" to data.chargeAttempt)
            transitionTo(PaymentCollectionState.FINISHED)
            return
        }
        data.giftCardOperationResult?.let { result ->
            logger.i("Gift card operation result", GIFT_CARD_LOGGING_TAG, "result" to result)
            yieldEvent(GiftCardOperationCompleteEvent(result))
            transitionTo(PaymentCollectionState.FINISHED)
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        when (to) {
            PaymentCollectionState.CANCEL -> {
                logger.i("Exiting gift card operation bridge via cancel", GIFT_CARD_LOGGING_TAG, "cancelReason" to data?.cancelReason)
                // A missing reason only logs a warning, and customer and merchant cancels both
                // send the merchant-cancel notification.
                when (data?.cancelReason) {
                    null -> logger.w("Gift card operation cancelled without a reason.", GIFT_CARD_LOGGING_TAG)
                    CancelReason.HARDWARE_CANCELLED -> giftCardOperationStateMachine.notifyHardwareCancel()
                    CancelReason.CUSTOMER_CANCELLED,
                    CancelReason.MERCHANT_CANCELLED -> giftCardOperationStateMachine.notifyMerchantCancel()
                }
            }
            PaymentCollectionState.TIMEOUT -> {
                logger.i("Exiting gift card operation bridge via timeout", GIFT_CARD_LOGGING_TAG)
                giftCardOperationStateMachine.onSwipeTimeout()
            }
            else -> {
                // No additional action needed
            }
        }
        // This runs for every exit target, after any cancel or timeout notification has been sent.
        giftCardOperationStateMachine.reset()
    }
}
