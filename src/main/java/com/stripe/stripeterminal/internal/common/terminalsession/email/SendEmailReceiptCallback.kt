/*
 * Callback for the email receipt operation: success delivers the SendEmailReceiptResponse, and
 * failures come through the inherited ErrorCallback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.email

import com.stripe.proto.api.sdk.SendEmailReceiptResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

internal interface SendEmailReceiptCallback : ErrorCallback {
    fun onSuccess(response: SendEmailReceiptResponse)
}
