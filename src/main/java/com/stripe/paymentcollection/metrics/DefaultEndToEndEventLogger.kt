package com.stripe.paymentcollection.metrics

import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.paymentcollection.PaymentCollectionData

/** The [EndToEndEventLogger] of payment collection. */
internal class DefaultEndToEndEventLogger : EndToEndEventLogger {
    companion object {
        /**
         * Why the collection failed, as the collection's result type; null when the logged
         * [result] is a success.
         */
        fun PaymentCollectionData.getCollectionFailureReason(result: Result): PaymentCollectionResultType? =
            when (result) {
                Result.SUCCESS -> null
                Result.FAILURE -> collectionResultType
            }
    }
}
