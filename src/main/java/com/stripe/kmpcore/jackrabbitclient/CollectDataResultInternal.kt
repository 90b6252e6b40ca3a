/*
 * Models the outcome of a collect-data query as a closed set: magstripe success with reader data,
 * NFC success with a UID, or a sealed failure carrying an error response or none.
 */
package com.stripe.kmpcore.jackrabbitclient

import com.stripe.proto.api.sdk.QueryCollectDataResponse
import com.stripe.proto.model.rest.ReaderCollectedData

internal sealed interface CollectDataResultInternal {
    data class MagstripeSuccess(val readerCollectedData: ReaderCollectedData) : CollectDataResultInternal

    data class NfcCollectionSuccess(val nfcUid: String) : CollectDataResultInternal

    sealed interface Failure : CollectDataResultInternal {
        data class ApplicationError(
            val errorResponse: QueryCollectDataResponse.ErrorResponse
        ) : Failure

        data object UnexpectedError : Failure
    }
}
