package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.sdk.Error
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The [TerminalException] for a failure that a reader reported: a REST error it wraps makes it a
 * payments API error, otherwise it is the reader's own error. Neither one given is an unexpected
 * failure of the reader.
 */
internal fun convertJackRabbitErrorToTerminalException(
    wrappedError: ErrorWrapper?,
    sdkError: Error?,
): TerminalException = when {
    wrappedError != null -> TerminalException(
        TerminalErrorCode.STRIPE_API_ERROR,
        "The reader reported an API error: $wrappedError"
    )
    sdkError != null -> TerminalException(
        TerminalErrorCode.READER_COMMUNICATION_ERROR,
        "The reader reported an error: $sdkError"
    )
    else -> TerminalException(
        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
        "The reader reported a failure without an error"
    )
}
