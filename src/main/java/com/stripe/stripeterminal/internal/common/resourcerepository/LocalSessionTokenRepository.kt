/*
 * Defines storage for local session tokens keyed by reader serial number and an optional device
 * type, plus a helper that shortens a token for logging.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Repository abstraction for local session tokens, keyed by reader serial number and device type.
 */
interface LocalSessionTokenRepository {
    suspend fun storeToken(
        serialNumber: String,
        deviceType: DeviceType?,
        token: String
    )

    suspend fun getToken(
        serialNumber: String,
        deviceType: DeviceType?
    ): String?

    companion object {
        private const val REDACTED_INVALID_TOKEN = "<unexpected prefix; redacting entirely>"

        // A token starting with lst_ keeps only its first 11 characters, so lst_ followed by 20
        // characters becomes lst_ plus 7; any other token returns the fixed placeholder.
        fun redactLocalSessionToken(token: String): String {
            if (token.length < 4 ||
                !token.startsWith("lst_")
            ) {
                return REDACTED_INVALID_TOKEN
            }
            return token.take(11)
        }
    }
}
