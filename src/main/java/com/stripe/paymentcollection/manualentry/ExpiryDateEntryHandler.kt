/*
 * Drives the expiry date entry screen in the same way as CVV entry. Entering the state with data
 * sends an ExpiryDateModel and then calls sendStartPinEvent, and each later data update resends
 * the model. The model carries the unmasked expiry digits together with the error flag, amount and
 * transaction type.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles state entry for ExpiryDateEntryState. Displays the expiry date entry screens and start pin requests.
 */
class ExpiryDateEntryHandler(
  eventDelegate: PaymentCollectionEventDelegate,
  private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.EXPIRY_DATE_ENTRY, eventDelegate) {

  override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
    super.onEnter(current, from)
    logger.i("ExpiryDateEntryHandler.onEnter")

    current?.let {
      sendExpiryEntryUiEvent(it)
      sendStartPinEvent()
    }
  }

  /**
   * Resends the screen from the new data on each update; old is ignored, so an update with
   * unchanged values still emits an event.
   */
  override fun onProcessDataUpdate(
    data: ManualEntryData,
    old: ManualEntryData?,
  ) {
    sendExpiryEntryUiEvent(data)
  }

  private fun sendExpiryEntryUiEvent(data: ManualEntryData) {
    // totalSteps is 3 when skipCvv is set and 4 otherwise, the same count the CVV and confirmation
    // screens use.
    val event = ManualEntryEvent(
      ExpiryDateModel(
        amount = data.amount,
        expiryDate = data.expiryDateUnmaskedDigits,
        showError = data.showError,
        transactionType = data.transactionType,
        totalSteps = if (data.skipCvv.asBoolean) 3 else 4,
      ),
    )
    eventDelegate.onHandlePaymentCollectionEvent(event)
  }
}
