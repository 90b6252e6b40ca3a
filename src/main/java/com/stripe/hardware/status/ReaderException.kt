package com.stripe.hardware.status

/** A failure the reader reported. */
abstract class ReaderException(
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
