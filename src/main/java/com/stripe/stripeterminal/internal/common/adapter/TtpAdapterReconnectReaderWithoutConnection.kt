package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Returns Nothing, so every call always throws.
 */
internal fun reconnectReaderWithoutConnection(): Nothing {
    // If we don't have a valid connection to reconnect to, throw an error
    throw TerminalException(
        TerminalErrorCode.UNEXPECTED_OPERATION,
        "Cannot reconnect Tap to Pay reader without valid initial connection"
    )
}
