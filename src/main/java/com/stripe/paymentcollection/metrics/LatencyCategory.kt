package com.stripe.paymentcollection.metrics

/** Whom the time spent in a stage of payment collection is put down to. */
internal enum class LatencyCategory {
    USER_ACTION,
}

/** A stretch of payment collection whose time counts under [category]. */
internal data class LatencyCategoryEvent(
    val category: LatencyCategory,
)
