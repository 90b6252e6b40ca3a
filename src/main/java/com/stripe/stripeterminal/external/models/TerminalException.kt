package com.stripe.stripeterminal.external.models

import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.external.api.ApiError

/**
 * The one exception type every failure of the SDK reaches the integration with: a code, its
 * message, and the API error or intent that went with it where there was one.
 */
class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    val errorMessage: String,
    cause: Throwable? = null,
    val apiError: ApiError? = null,
    val paymentIntent: PaymentIntent? = null,
) : Exception(errorMessage, cause) {

    val errorType: TerminalErrorType
        get() = errorCode.type

    /** The outcome a health metric reports for this failure: canceled, or a generic error. */
    internal fun toFailureOutcome(): Outcome =
        if (errorCode == TerminalErrorCode.CANCELED) Outcome.Canceled else Outcome.GenericError

    override fun toString(): String = "TerminalException($errorCode: $errorMessage)"
}
