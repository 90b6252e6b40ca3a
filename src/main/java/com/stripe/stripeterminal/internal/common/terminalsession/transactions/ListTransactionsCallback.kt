package com.stripe.stripeterminal.internal.common.terminalsession.transactions

import com.stripe.proto.api.sdk.ListTransactionsResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

/**
 * Callback for listing transactions.
 */
interface ListTransactionsCallback : ErrorCallback {
  /**
   * Called when listing transactions completes without error.
   *
   * @param response the list of transactions
   */
  fun onSuccess(response: ListTransactionsResponse)
}
