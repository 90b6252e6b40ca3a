/*
 * Callback for a gift card operation, adding a success path that receives the external
 * GiftCardOperation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.GiftCardOperation

internal interface GiftCardOperationCallback : ErrorCallback {
    fun onSuccess(giftCardOperation: GiftCardOperation)
}
