package com.stripe.stripeterminal.external.models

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

    override fun toString(): String = "TerminalException($errorCode: $errorMessage)"
}
