/*
 * Listener for cancelable-operation events whose set and canceled callbacks both do nothing when
 * invoked.
 */
package com.stripe.transaction

class NoopCancelableOperationEventListener : CancelableOperationEventListener {
  override fun onCancelableOperationSet(cancelableOperationType: CancelableOperationType) {}

  override fun onCancelableOperationCanceled(cancelableOperationType: CancelableOperationType) {}
}
