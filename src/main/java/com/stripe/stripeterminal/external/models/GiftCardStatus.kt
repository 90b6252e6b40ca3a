package com.stripe.stripeterminal.external.models

import java.io.Serializable

/**
 * The status of a gift card operation
 */
enum class GiftCardStatus : Serializable {
    /**
     * The gift card operation succeeded.
     */
    SUCCEEDED,

    /**
     * The gift card operation failed. See [GiftCardOperation.failureCode]
     * for the failure code.
     */
    FAILED,
}
