package com.stripe.stripeterminal.external.models

/**
 * The category of a [TerminalErrorCode]: who is expected to act on the error.
 */
enum class TerminalErrorType {
    INTEGRATION_ERROR,
    USER_ERROR,
    READER_ERROR,
    UNEXPECTED_ERROR,
    PAYMENT_ERROR,
    NETWORK_ERROR,
}
