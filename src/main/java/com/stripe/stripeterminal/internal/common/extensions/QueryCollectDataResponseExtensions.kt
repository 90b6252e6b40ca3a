/*
 * Turns a collect-data query response into one of three outcomes, checked in a fixed order: NFC
 * UID first, then collected data, then error.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData
import com.stripe.stripeterminal.external.models.TerminalException

internal object QueryCollectDataResponseExtensions {
    sealed class QueryCollectDataResponseResult {
        data class Error(val exception: TerminalException) : QueryCollectDataResponseResult()
        data class Success(val collectedData: ReaderCollectedData) : QueryCollectDataResponseResult()
        data class NfcSuccess(val nfcUid: String) : QueryCollectDataResponseResult()
    }

    fun QueryCollectDataResponse.toResult(): QueryCollectDataResponseResult {
        // This check runs first, so a response carrying both an NFC UID and collected data yields
        // NfcSuccess.
        nfc_uid?.let { nfcUid: String ->
            return QueryCollectDataResponseResult.NfcSuccess(nfcUid)
        }

        collected_data?.let { collectedData: ReaderCollectedData ->
            return QueryCollectDataResponseResult.Success(collectedData)
        }

        // A top-level error takes precedence over the nested one. Both may be null, and an Error
        // result is still returned in that case.
        val sdkError = error ?: error_response?.error
        return QueryCollectDataResponseResult.Error(
            convertJackRabbitErrorToTerminalException(error_response?.wrapped_error, sdkError)
        )
    }
}
