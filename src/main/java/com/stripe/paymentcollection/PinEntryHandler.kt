/*
 * Runs the PIN-entry step by comparing each data snapshot with the previous one, so most actions
 * fire only when hardwareTransactionResult or pinEntryStatus actually changes. Depending on the
 * new PIN status, it opens or closes the stage log, yields display or cancellation events, and
 * moves to PROCESSING, PAYMENT_CONFIRMATION, COLLECTION, PREPARE_TO_COLLECT_AGAIN or FINISHED.
 * When no exit applies, it stays and re-yields the PIN display with asterisks, sound and an
 * optional retry reason. The PinSound comes from the toPinSound extension in PinEntryStatusKtx. On
 * exit to CANCEL, the log is closed as a merchant cancellation.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.FINISHED
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PIN_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result

internal class PinEntryHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    PIN_ENTRY,
    timer,
    logger
) {

    override fun onEnter(
        current: PaymentCollectionData?,
        from: PaymentCollectionState?,
    ) {
        super.onEnter(current, from)
        // Passing null as old makes both change checks below true for any non-null field, so the
        // current status is acted on as if it had just arrived.
        current?.let {
            // Run through the same data flow in case we've missed any prior update
            onPaymentCollectionDataUpdate(it, null)
        }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {

        super.onPaymentCollectionDataUpdate(data, old)

        val hardwareTransactionResultUpdated =
            data.hardwareTransactionResult != old?.hardwareTransactionResult

        val shouldEndCollectionForHardwareFailure =
            data.hardwareTransactionResult == TransactionResult.Result.DEVICE_FAILURE &&
                data.deviceCapability.endCollectionOnPinEntryDeviceFailure

        // Fires only on the update where the result becomes DEVICE_FAILURE and the device
        // capability asks to end collection. Later updates carrying the same result fall through
        // to the normal flow.
        if (hardwareTransactionResultUpdated && shouldEndCollectionForHardwareFailure) {
            transitionTo(FINISHED, "PIN entry device failure.")
            stageEventLogger.closePinEntryLog(Result.FAILURE, data)
            return
        }

        val pinEntryStatusUpdated = data.pinEntryStatus != old?.pinEntryStatus

        // The retry reason is only shown when PIN entry has just been requested again
        var pinEntryRestarted = false

        if (pinEntryStatusUpdated) {
            when (data.pinEntryStatus) {
                // Yields a last display with the CORRECT sound before leaving. The return also
                // keeps the online-authorization check below from closing the log a second time.
                PinEntryStatus.Success -> {
                    generateUserInteractionEvent(
                        paymentAmount = data.amount,
                        pinAsterisks = data.pinAsterisks,
                        acceptedLanguages = data.selectedLanguage,
                        enableCustomerCancellation = data.enableCustomerCancellation,
                        pinAccessibilityData = getPinEntryAccessibilityData(data, old),
                        pinSound = PinSound.CORRECT,
                        cardholderName = data.applicationLabel,
                        isRetry = data.pinEntryDisplayAmount,
                    )
                    transitionTo(PROCESSING, "PIN verified.")
                    stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
                    return
                }

                is PinEntryStatus.Requested -> {
                    // The log is reopened here after earlier failures closed it. Setting
                    // pinEntryRestarted lets the retry reason appear on this update's display
                    // only.
                    generateStartPinEntryEvent()
                    stageEventLogger.openPinEntryLog()
                    pinEntryRestarted = true
                }

                PinEntryStatus.ReselectApplication -> {
                    // With the card not correctly inserted, the handler stays in PIN entry and
                    // skips the display refresh.
                    if (data.cardSlotState == ContactCardSlotState.CARD_INSERTED_CORRECTLY)
                        transitionTo(PROCESSING, "Application selection requested by user.")
                    return
                }

                PinEntryStatus.Cancel -> {
                    stageEventLogger.closePinEntryLog(
                        Result.FAILURE,
                        data,
                        PinEntryFailureReason.CUSTOMER_CANCELLED
                    )
                    // by default, terminate the transaction upon customer canceling PIN entry and
                    // yield an event, if this is not the behavior wanted, should be explicitly
                    // enabled by the reader
                    if (!data.deviceCapability.retryUponPinCancel) {
                        yieldEvent(HardwareTransactionCancelledEvent)
                        return
                    }
                    // With sposGirocardEnabled, a permitted retry leaves the handler in PIN entry
                    // without a transition or display refresh.
                    if (!data.sposGirocardEnabled) {
                        transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry canceled.")
                    }
                    return
                }

                PinEntryStatus.IccRemoved,
                PinEntryStatus.Timeout,
                -> {
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                    if (!data.sposGirocardEnabled) {
                        transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry aborted.")
                    }
                    return
                }

                PinEntryStatus.Bypass,
                PinEntryStatus.WrongPinLength,
                PinEntryStatus.IncorrectPin,
                PinEntryStatus.CardError,
                -> {
                    // Unlike the branches above, these failures do not return. The flow continues
                    // to the display refresh, so, for example, IncorrectPin shows the INCORRECT
                    // sound and, if just requested again, the retry reason.
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                }

                // Staying in PIN ENTRY state
                PinEntryStatus.NotRequested,
                PinEntryStatus.Entered,
                -> Unit
            }
        }

        // Skip pin display if payment is completed for this state
        if (data.onlineAuthorizationData != null && data.pinEntryStatus !is PinEntryStatus.Requested) {
            // Reached when authorization data exists and PIN is not being requested. The log is
            // closed as a success, since the Success status already returned earlier.
            transitionTo(PROCESSING, "PIN entered.")
            stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
            return
        }

        // Any one of decline, hardware TERMINATED or card removal sends the flow to the else
        // branch, which prepares to collect again. Otherwise the handler stays and refreshes the
        // display.
        if (!(data.isDeclined ||
                data.hardwareTransactionResult == TransactionResult.Result.TERMINATED ||
                data.isIccCardRemoved)
        ) {

            // If the transaction is stuck in WAITING_FOR_CARD state, transition back to COLLECTION state to
            // re-start the transaction
            if (data.isWaitingForCard && old != null && !old.isWaitingForCard && data.pinEntryStatus == PinEntryStatus.Entered) {
                // Requires a non-null old that was not already waiting, so the onEnter replay
                // never triggers this. The startCollection flag is stored before moving to
                // COLLECTION.
                updateDataWithoutCallback(
                    data.copy(
                        startCollection = true
                    )
                )
                transitionTo(COLLECTION, "Card must be presented again.")
                return
            }

            if (data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested) {
                // There is no return here, so after this transition the display event below is
                // still yielded on the same update.
                transitionTo(PAYMENT_CONFIRMATION, "Payment confirmation requested.")
            }

            // For example, an update to Requested carries data.pinEntryRetryReason. A following
            // update to Entered passes null, so the reason is shown only once.
            val pinEntryRetryReason = if (pinEntryRestarted) {
                data.pinEntryRetryReason
            } else {
                null
            }

            generateUserInteractionEvent(
                paymentAmount = data.amount,
                pinAsterisks = data.pinAsterisks,
                acceptedLanguages = data.selectedLanguage,
                pinEntryRetryReason = pinEntryRetryReason,
                enableCustomerCancellation = data.enableCustomerCancellation,
                pinAccessibilityData = getPinEntryAccessibilityData(data, old),
                pinSound = data.pinEntryStatus.toPinSound(),
                cardholderName = data.applicationLabel,
                isRetry = data.pinEntryDisplayAmount
            )
        } else {
            // Cancel and Timeout get their own wording, and every other status falls back to its
            // string form inside the decline message.
            val pinEntryTerminatedMessage = when (data.pinEntryStatus) {
                PinEntryStatus.Cancel -> "PIN entry canceled"
                PinEntryStatus.Timeout -> "PIN entry aborted"
                else -> "Transaction declined (" + data.pinEntryStatus + ")"
            }
            transitionTo(
                PREPARE_TO_COLLECT_AGAIN,
                "$pinEntryTerminatedMessage. Prepare to collect again."
            )
        }
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        if (to == CANCEL) {
            // The double-bang requires stored data to be non-null when exiting to CANCEL.
            // Otherwise this throws instead of logging.
            stageEventLogger.closePinEntryLog(
                Result.FAILURE,
                data!!,
                failureReason = PinEntryFailureReason.MERCHANT_CANCELLED
            )
        }
    }
}
