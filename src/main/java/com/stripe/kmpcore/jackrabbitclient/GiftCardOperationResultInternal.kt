/*
 * Models a gift card operation's outcome as a sealed hierarchy, so a when over it can be
 * exhaustive.
 */
package com.stripe.kmpcore.jackrabbitclient

import com.stripe.currency.Amount
import com.stripe.proto.api.sdk.GiftCardOperationError

sealed interface GiftCardOperationResultInternal {
    data class Success(
        val giftCardId: String,
        val balance: Amount,
    ) : GiftCardOperationResultInternal

    /**
     * Grouping failures lets callers test for any failure with a single is check.
     */
    sealed interface Failure : GiftCardOperationResultInternal {
        data class ApplicationError(val errorResponse: GiftCardOperationError) : Failure
        data class OperationError(val error: com.stripe.proto.model.sdk.Error) : Failure
        data object UnexpectedError : Failure
    }
}
