/*
 * Requests PIN entry from the client using only the cached payment's amount, returning the
 * response unchanged.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpCollectPinResponse
import com.stripe.cots.common.TtpClient

internal suspend fun TtpClient.collectPinAidlResponse(
    cached: TtpAdapter.CachedPayment
): TtpCollectPinResponse {
    return this.collectPin(cached.amount)
}
