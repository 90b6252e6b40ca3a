package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * The traced end of a public SDK call: success (with what it returned), failure or cancel.
 */
class SdkResponse private constructor(
    outcome: ApplicationTraceOutcome,
    failure: Throwable? = null,
    val result: Any? = null,
    val canceled: Boolean = false,
) : ApplicationTraceResult(outcome, failure) {

    companion object {
        fun success(result: Any? = null) = SdkResponse(ApplicationTraceOutcome.SUCCESS, result = result)

        fun failure(e: Throwable) = SdkResponse(ApplicationTraceOutcome.FAILURE, failure = e)

        fun canceled() = SdkResponse(ApplicationTraceOutcome.FAILURE, canceled = true)
    }
}
