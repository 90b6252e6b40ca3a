/*
 * Callback for creating a standalone terminal refund: success delivers the server response, and
 * failures come through the inherited ErrorCallback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.refundstandalone

import com.stripe.proto.api.sdk.CreateTerminalRefundResponse
import com.stripe.stripeterminal.external.callable.ErrorCallback

internal interface CreateTerminalRefundCallback : ErrorCallback {
    /**
     * Called when a refund is successfully created
     */
    fun onSuccess(response: CreateTerminalRefundResponse)
}
