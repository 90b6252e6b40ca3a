/*
 * On entering the confirm-details state, turns the current ManualEntryData into a
 * ConfirmDetailsModel and sends it to the event delegate as a ManualEntryEvent for the
 * confirmation screen. The masked card number and expiry come from the encrypted data, with
 * fallbacks when it is absent. The CVV appears only as its asterisk count.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles state entry for ConfirmDetailsState. Emits the ConfirmDetails event.
 */
class ConfirmDetailsHandler(
  eventDelegate: PaymentCollectionEventDelegate,
  private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIRM_DETAILS, eventDelegate) {

  override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
    super.onEnter(current, from)
    logger.i("ConfirmDetailsHandler.onEnter")

    // A null or blank expiry date is shown as REDACTED_EXPIRY_PLACEHOLDER, and a missing maskedPan
    // becomes an empty string, so the model is always built.
    current?.let { currentData ->
      val expiryDisplayData = currentData.encryptedData?.expiryDate?.takeIf { it.isNotBlank() }
        ?: REDACTED_EXPIRY_PLACEHOLDER

      // totalSteps is 3 when skipCvv is set and 4 otherwise.
      val confirmDetailsModel = ConfirmDetailsModel(
        amount = currentData.amount,
        maskedPan = currentData.encryptedData?.maskedPan ?: "",
        cvvLength = currentData.cvvAsteriskCount,
        expiryDate = expiryDisplayData,
        zipCode = currentData.zipCode,
        transactionType = currentData.transactionType,
        totalSteps = if (currentData.skipCvv.asBoolean) 3 else 4,
      )
      eventDelegate.onHandlePaymentCollectionEvent(ManualEntryEvent(confirmDetailsModel))
    }
  }

  companion object {
    const val REDACTED_EXPIRY_PLACEHOLDER = "••••"
  }
}
