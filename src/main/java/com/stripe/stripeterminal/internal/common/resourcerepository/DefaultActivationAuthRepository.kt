/*
 * Supplies the credential used to activate a reader, choosing between a connection token from
 * ConnectionTokenRepository and a local session token kept in LocalSessionTokenRepository.
 * getActivationAuth reads the stored local token when simulated offline mode is anything but
 * DISABLED, or when the connection token provider fails; any other failure passes straight
 * through. After activation succeeds, onSuccessfulActivation stores the response's local session
 * token under the reader's serial number and device type, so a later fallback lookup can find it.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

internal class DefaultActivationAuthRepository(
    /** The underlying source of truth for connection tokens; used to refresh as needed. */
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val localSessionTokenRepository: LocalSessionTokenRepository,
    private val sdkOfflineModeProvider: () -> SimulatedOfflineMode,
    loggerFactory: LoggerFactory
) : ActivationAuthRepository {
    private val logger = loggerFactory.create(DefaultActivationAuthRepository::class)

    /**
     * Goes only to the connection token repository, with no local fallback; how the token is
     * refreshed is left to that repository's getTokenAndRefresh.
     */
    override suspend fun getTokenAndRefresh() =
        ActivationAuthToken.ConnectionToken(
            connectionTokenRepository.getTokenAndRefresh()
        )

    /**
     * Fetches the activation auth to use for reader activation.
     *
     * - Simulated offline mode enabled: uses a stored local session token.
     * - Otherwise: fetches a connection token, falling back to a stored local
     *   session token when the connection token provider fails.
     */
    override suspend fun getActivationAuth(reader: Reader): ActivationAuthToken = if (sdkOfflineModeProvider() != SimulatedOfflineMode.DISABLED) {
        // Offline mode uses only the stored token; with a null cause, a missing serial or a
        // missing token raises a new CONNECTION_TOKEN_PROVIDER_ERROR.
        getLocalSessionTokenOrThrow(reader, cause = null)
    } else {
        @Suppress("SwallowedException")
        try {
            ActivationAuthToken.ConnectionToken(
                connectionTokenRepository.getTokenAndRefresh()
            )
        } catch (e: TerminalException) {
            // Only CONNECTION_TOKEN_PROVIDER_ERROR triggers the fallback, and the original
            // exception is passed on as the cause, so if no local token exists the caller still
            // sees the provider failure.
            when (e.errorCode) {
                // Fall back to local session token when the merchant backend can't
                // provide a connection token
                TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR -> {
                    getLocalSessionTokenOrThrow(reader, e)
                }
                else -> throw e
            }
        }
    }

    private suspend fun getLocalSessionTokenOrThrow(
        reader: Reader,
        cause: TerminalException?
    ): ActivationAuthToken.LocalSessionToken {
        logger.i(
            "Skipping connection token fetch for reader serial " +
                "${reader.serialNumber}, deviceType ${reader.deviceType}," +
                " attempting local session token"
        )

        val serialNumber = reader.serialNumber
        if (serialNumber.isNullOrBlank()) {
            // Rethrows the provider error when there is one, otherwise builds a new one; a blank
            // serial number cannot key a stored token.
            throw cause
                ?: TerminalException(
                    TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                    "Reader serial number is required for local session token"
                )
        }

        val deviceType = reader.deviceType
        // The lookup uses the serial number and the possibly null device type, the same pair that
        // onSuccessfulActivation stores under; a null result throws in the same way as a blank
        // serial.
        val localSessionToken = localSessionTokenRepository.getToken(
            serialNumber = serialNumber,
            deviceType = deviceType
        )
            ?: throw cause
                ?: TerminalException(
                    TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                    "No local session token found for reader $serialNumber"
                )

        return ActivationAuthToken.LocalSessionToken(localSessionToken)
    }

    override suspend fun onSuccessfulActivation(
        reader: Reader,
        activationResponse: ActivateReaderResponse
    ) {
        // Returns early and stores nothing when the reader or the response lacks a required field.
        val (serialNumber, localSessionToken) = parseReaderAndResponse(
            reader,
            activationResponse
        ) ?: return

        // Persistence failures are logged and not rethrown, so a storage error never turns a
        // successful activation into a failure.
        try {
            localSessionTokenRepository.storeToken(serialNumber, reader.deviceType, localSessionToken)
            logger.i("Stored local session token for reader", "serialNumber" to serialNumber)
        } catch (e: Exception) {
            logger.e("encountered exception while persisting; skipping", e)
        }
    }

    /**
     * Returns the serial number and local session token to store, or null after logging if
     * accountId, sdkRpcSessionToken, the serial or the token is null or blank; the first two are
     * only checked, not returned.
     */
    private fun parseReaderAndResponse(
        reader: Reader,
        activationResponse: ActivateReaderResponse
    ): Pair<String, String>? {
        if (activationResponse.accountId.isNullOrBlank() ||
            activationResponse.sdkRpcSessionToken.isNullOrBlank()
        ) {
            logger.i("null or empty accountId or sdkRpcSessionToken; skipping persistence")
            return null
        }
        val serialNumber = reader.serialNumber
        if (serialNumber.isNullOrBlank()) {
            logger.w("null or empty reader serialNumber; skipping persistence")
            return null
        }
        val localSessionToken = activationResponse.localSessionToken
        if (localSessionToken.isNullOrBlank()) {
            logger.w("null or empty LocalSessionToken; skipping persistence")
            return null
        }
        return serialNumber to localSessionToken
    }
}
