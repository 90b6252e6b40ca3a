/*
 * Turns gift card reader callbacks into PaymentCollectionEvent values and passes each one to the
 * wrapped delegate. Swipe setup sends a reader configuration limited to magstripe. Swipe prompts
 * send a PresentPaymentMethodEvent built from one fixed gift card model. Processing and operation
 * requests are forwarded unchanged as their own events. The class holds no state of its own, so
 * the order of calls is set by the gift card flow that calls it.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationData
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.GiftCardSwipePrompt
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Event delegate wrapper to fire gift card based [PaymentCollectionEvent]'s
 */
internal class PaymentCollectionGiftCardEventDelegate(
    private val eventDelegate: PaymentCollectionEventDelegate
) : GiftCardEventDelegate {
    override fun configureReaderForSwipe() {
        // Configures a magstripe-only gift card read with a zero USD amount, an unknown device
        // type, no device ids, automatic application selection and no delayed start.
        val configureReaderEvent = generateConfigureReaderEvent(
            readerInterfaces = setOf(ReaderInterface.MAGSTRIPE),
            amount = Amount(0, CurrencyCode.USD),
            transactionType = TransactionType.GIFT_CARD,
            emvTransactionType = EmvTransactionType.TRADITIONAL,
            delayReaderStart = false,
            displayUnknownDevice = false,
            deviceType = DeviceType.UNKNOWN,
            deviceSoftwareVersions = null,
            deviceIds = emptyList(),
            failIfRequiredVerificationIsNotSupported = false,
            applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.AUTO
        )

        eventDelegate.onHandlePaymentCollectionEvent(
            ConfigureReaderEvent(configureReaderEvent)
        )
    }

    override fun showSwipePrompt(brand: GiftCardBrand?, prompt: GiftCardSwipePrompt) {
        // A normal prompt shows the swipe screen with no call to action. Any prompt value not
        // matched below emits no event.
        when (prompt) {
            GiftCardSwipePrompt.NORMAL -> {
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        collectionModel = createSwipePromptModel(null)
                    )
                )
            }

            // Both a bad swipe and a retry show the same swipe screen, flagged with the gift card
            // try-again recoverable error.
            GiftCardSwipePrompt.BAD_SWIPE,
            GiftCardSwipePrompt.TRY_AGAIN -> {
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        collectionModel = createSwipePromptModel(
                            RecoverableError.GIFT_CARD_SWIPE_TRY_AGAIN
                        )
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Builds the swipe screen model. It is magstripe only, has an empty card slot and zero USD
     * amounts, allows cancellation, and has no switcher, gift card switch, application list or
     * receipt option. Only callToAction varies between prompts.
     */
    private fun createSwipePromptModel(callToAction: RecoverableError?) = CollectionModel(
        transactionType = TransactionType.GIFT_CARD,
        originalAmount = Amount(0, CurrencyCode.USD),
        scaledAmount = Amount(0, CurrencyCode.USD),
        callToAction = callToAction,
        availableInterfaces = setOf(ReaderInterface.MAGSTRIPE),
        contactCardSlotState = ContactCardSlotState.EMPTY,
        showTransactionTypeSwitcher = false,
        allowCancellation = true,
        surchargeNotice = null,
        applicationList = emptyList(),
        canDisplayGiftCardSwitch = false,
        receiptOption = null,
        accessibilityModeEnabled = false,
        showRestartReaderRecoverableError = true
    )

    /**
     * The operation data is not passed on; the processing event carries no payload.
     */
    override fun showProcessing(data: GiftCardOperationData) {
        eventDelegate.onHandlePaymentCollectionEvent(PresentGiftCardProcessingEvent)
    }

    override fun requestExecuteOperation(
        encryptedTrackData: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?
    ) {
        // The encrypted track data, KSN, operation type, brand and amount (which may be null) are
        // forwarded as given.
        eventDelegate.onHandlePaymentCollectionEvent(
            ExecuteGiftCardOperationEvent(
                encryptedTrackData = encryptedTrackData,
                ksn = ksn,
                operationType = operationType,
                brand = brand,
                amount = amount
            )
        )
    }
}
