package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Handles state entry for FinishedState. Invokes the result listener with the final
 * result and resets to the EmptyState.
 */
class FinishedHandler(
  eventDelegate: PaymentCollectionEventDelegate,
  private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.FINISHED, eventDelegate) {

  override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
    super.onEnter(current, from)
    logger.i("FINISHED.onEnter")

    val collectionResult = current?.collectionResult
    // The listener runs only when both data and a result exist; otherwise only a warning is
    // logged.
    if (current != null && collectionResult != null) {
      current.resultListener.invoke(collectionResult)
    } else {
      logger.w("Entered FINISHED state without a result.")
    }

    // Reset state for next transaction
    updateDataWithoutCallback(
      ManualEntryData(),
    )
    transitionTo(ManualEntryState.EMPTY)
  }
}
