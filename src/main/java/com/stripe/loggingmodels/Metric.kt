package com.stripe.loggingmodels

/**
 * One health metric being measured: where it happens ([domain], [scope], [event]), its [tags] and
 * the wall-clock time it started at.
 */
data class Metric(
    val domain: String,
    val scope: String,
    val event: String,
    val tags: List<Tag>,
    val startTimeMillis: Long,
)
