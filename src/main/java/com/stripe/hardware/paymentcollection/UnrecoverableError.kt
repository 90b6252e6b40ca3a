/*
 * Two unrecoverable error kinds, each mapped from the payment collection result type with the same
 * name.
 */
package com.stripe.hardware.paymentcollection

enum class UnrecoverableError {
  DEVICE_FAILURE,
  COLLECT_PAYMENT_METHOD_API_ERROR,
  ;

  companion object {
    /**
     * Any result type other than these two throws IllegalArgumentException, so callers must check
     * the type first.
     */
    fun fromPaymentCollectionResultType(resultType: PaymentCollectionResultType) =
      when (resultType) {
        PaymentCollectionResultType.DEVICE_FAILURE -> DEVICE_FAILURE
        PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR ->
          COLLECT_PAYMENT_METHOD_API_ERROR
        else -> throw IllegalArgumentException("Result type $resultType is not an unrecoverable error")
      }
  }
}
