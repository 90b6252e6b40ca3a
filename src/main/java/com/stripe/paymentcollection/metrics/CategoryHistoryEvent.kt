package com.stripe.paymentcollection.metrics

/**
 * A record of a [LatencyCategoryEvent] with its start time and, once known, its end time.
 */
internal data class CategoryHistoryEvent(
  val categoryEvent: LatencyCategoryEvent,
  val startTime: Long,
  val endTime: Long?
)
