/*
 * Runs a device compatibility check before reader discovery, so an incompatible device yields an
 * error response instead of a discovery call.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpDiscoverReaderError
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.common.TtpClient
import com.stripe.cots.common.toProto

internal suspend fun TtpClient.discoverReadersAidlResponse(): TtpDiscoverReaderResponse {
    // A non-null error returns early, converted to proto with a null first field; discoverReader
    // is not reached.
    checkDeviceCompatibility()?.let { terminalError ->
        return TtpDiscoverReaderResponse(
            null,
            TtpDiscoverReaderError(terminalError.toProto())
        )
    }

    return discoverReader()
}
