package com.stripe.stripeterminal.external.models

/**
 * Exception class for errors arising from [EncryptionProvider]
 */
class EncryptionProviderException @JvmOverloads constructor(
    message: String,
    cause: Throwable? = null,
) : Exception(message, cause)
