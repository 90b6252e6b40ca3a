/*
 * Declares paired open and close log calls for three payment collection stages (application
 * selection, payment confirmation, transaction completion), each taking the current
 * PaymentCollectionData.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData

internal interface CardChoiceSelectionLogger {

  fun openApplicationSelectionLog(data: PaymentCollectionData)

  fun closeApplicationSelectionLog(data: PaymentCollectionData)

  fun openPaymentConfirmationLog(data: PaymentCollectionData)

  fun closePaymentConfirmationLog(data: PaymentCollectionData)

  fun openTransactionCompletionLog(data: PaymentCollectionData)

  fun closeTransactionCompletionLog(data: PaymentCollectionData)
}
