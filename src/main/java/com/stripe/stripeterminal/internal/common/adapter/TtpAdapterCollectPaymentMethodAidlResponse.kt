/*
 * Forwards the given collection parameters to the client's collectPaymentMethod and returns its
 * AIDL response unchanged, so callers get the raw response rather than a mapped result.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.TtpCollectionParameters

internal suspend fun TtpClient.collectPaymentMethodAidlResponse(
    parameters: TtpCollectionParameters
): TtpCollectPaymentMethodResponse {
    return this.collectPaymentMethod(parameters)
}
