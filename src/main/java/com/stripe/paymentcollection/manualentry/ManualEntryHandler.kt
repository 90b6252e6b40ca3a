package com.stripe.paymentcollection.manualentry

import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.StartPinEntryEvent
import com.stripe.statemachine.StateMachine

/**
 * Handles one step of manual card entry. Once the data holds a result the entry finishes;
 * otherwise the step's own [onProcessDataUpdate] gets the update.
 */
abstract class ManualEntryHandler(
  state: ManualEntryState,
  protected val eventDelegate: PaymentCollectionEventDelegate,
) : StateMachine.StateHandler<ManualEntryState, ManualEntryData>(state) {

  final override fun onUpdate(new: ManualEntryData, old: ManualEntryData?) {
    super.onUpdate(new, old)
    if (new.collectionResult != null && state != ManualEntryState.FINISHED) {
      transitionTo(ManualEntryState.FINISHED)
      return
    }
    onProcessDataUpdate(new, old)
  }

  /** Called from [onUpdate] while the entry has no result yet. */
  protected open fun onProcessDataUpdate(data: ManualEntryData, old: ManualEntryData?) = Unit

  /** Asks the reader to start taking key presses (the PIN pad keys in the digits). */
  protected fun sendStartPinEvent() {
    eventDelegate.onHandlePaymentCollectionEvent(StartPinEntryEvent)
  }
}
