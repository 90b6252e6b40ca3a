/*
 * Drives the CVV entry screen. On entry with data, it sends a CvvModel built from the current
 * ManualEntryData and then calls sendStartPinEvent. After that, every data update resends the
 * model, so the screen follows the asterisk count and error flag. The UI event is always sent
 * before sendStartPinEvent.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.CvvModel
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles state entry for CvvEntryState. Displays the CVV entry screens and start pin requests.
 */
class CvvEntryHandler(
  eventDelegate: PaymentCollectionEventDelegate,
  private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CVV_ENTRY, eventDelegate) {

  override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
    super.onEnter(current, from)
    logger.i("CvvEntryHandler.onEnter")

    current?.let {
      sendCvvEntryUiEvent(it)
      sendStartPinEvent()
    }
  }

  /**
   * Rebuilds the screen from the new data only; old is not compared, so an unchanged update still
   * emits an event.
   */
  override fun onProcessDataUpdate(
    data: ManualEntryData,
    old: ManualEntryData?,
  ) {
    sendCvvEntryUiEvent(data)
  }

  private fun sendCvvEntryUiEvent(data: ManualEntryData) {
    // totalSteps is 3 when skipCvv is set and 4 otherwise.
    val event = ManualEntryEvent(
      CvvModel(
        amount = data.amount,
        cvvLength = data.cvvAsteriskCount,
        showError = data.showError,
        transactionType = data.transactionType,
        totalSteps = if (data.skipCvv.asBoolean) 3 else 4,
      ),
    )
    eventDelegate.onHandlePaymentCollectionEvent(event)
  }
}
