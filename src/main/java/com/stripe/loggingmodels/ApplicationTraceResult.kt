package com.stripe.loggingmodels

/**
 * The end of a traced operation: its [outcome] and, for a failure, what failed.
 */
open class ApplicationTraceResult(
    val outcome: ApplicationTraceOutcome,
    val failure: Throwable? = null,
) {
    enum class ApplicationTraceOutcome {
        SUCCESS,
        FAILURE,
    }

    companion object {
        fun failure(failure: Throwable): ApplicationTraceResult =
            ApplicationTraceResult(ApplicationTraceOutcome.FAILURE, failure)
    }
}
