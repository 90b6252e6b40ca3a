/*
 * Keeps encrypted local session tokens for readers, filed under the account ID held in the offline
 * key-value store. storeToken builds a token record, encrypts it through the cipher, inserts it
 * through the DAO, then trims the account's rows to a fixed cap. getToken looks a row up by
 * serial, account and device name and decrypts it. Both methods return early when no account ID is
 * set. Failures are logged rather than thrown, so callers see no stored token or a null result
 * instead of an exception.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.storage.LocalSessionTokenDao
import com.stripe.proto.model.offline_mode.LocalSessionToken
import com.stripe.stripeterminal.external.models.DeviceType

internal class AndroidLocalSessionTokenRepository(
    private val localSessionTokenDao: LocalSessionTokenDao,
    private val localSessionTokenCipher: LocalSessionTokenCipher,
    private val offlineKeyValueStore: OfflineKeyValueStore,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : LocalSessionTokenRepository {
    companion object {
        /**
         * Row cap per account. Eviction runs only after an insert, so the count can briefly reach
         * 1001 before the oldest rows are removed.
         */
        private const val MAX_TOKENS_PER_ACCOUNT = 1000
    }

    override suspend fun storeToken(
        serialNumber: String,
        deviceType: DeviceType?,
        token: String,
    ) {
        val accountId = offlineKeyValueStore.accountId
        if (accountId == null) {
            logger.w("Cannot store token: account ID not set")
            return
        }

        try {
            val timestampMs = System.currentTimeMillis()
            // A null device type is stored as an empty device name. getToken applies the same
            // orEmpty mapping, so both methods build the same lookup key.
            val localSessionToken =
                LocalSessionToken(
                    0L,
                    accountId,
                    serialNumber,
                    deviceType?.deviceName.orEmpty(),
                    token,
                    timestampMs,
                )

            val entity = localSessionTokenCipher.encrypt(localSessionToken)
            localSessionTokenDao.insert(entity)
            logger.i("Stored local session token for reader", "serialNumber" to serialNumber)

            // Eviction runs only after a successful insert. Its own errors are caught inside it,
            // so they never reach the catch below.
            evictOldTokensIfNeeded(accountId)
        } catch (e: Exception) {
            logger.e("Failed to store local session token", e)
        }
    }

    override suspend fun getToken(
        serialNumber: String,
        deviceType: DeviceType?,
    ): String? {
        val accountId = offlineKeyValueStore.accountId
        if (accountId == null) {
            logger.w("Cannot get token: account ID not set")
            return null
        }

        // DAO errors and decryption failures both end in null, the same result as when no token is
        // found.
        return try {
            val entity =
                localSessionTokenDao.getByDeviceAndAccount(
                    serialNumber,
                    accountId,
                    deviceType?.deviceName.orEmpty(),
                )

            if (entity == null) {
                logger.d("No local session token found")
                return null
            }

            val localSessionToken = localSessionTokenCipher.decrypt(entity)
            localSessionToken.token
        } catch (e: Exception) {
            logger.e("Failed to get local session token", e)
            null
        }
    }

    private suspend fun evictOldTokensIfNeeded(accountId: String) {
        try {
            val currentCount = localSessionTokenDao.getCountByAccount(accountId)
            if (currentCount <= MAX_TOKENS_PER_ACCOUNT) {
                return
            }

            // For example, a count of 1003 asks the DAO for the 3 oldest rows.
            val numTokensToEvict = currentCount - MAX_TOKENS_PER_ACCOUNT
            val oldTokens =
                localSessionTokenDao.getOldestByAccount(
                    accountId,
                    numTokensToEvict,
                )

            if (oldTokens.isEmpty()) {
                return
            }

            // Decryption here only feeds the log lines. An entity that fails to decrypt is left
            // out of the logging but is still deleted, because tokenIds comes from oldTokens.
            val loggingInfo =
                oldTokens.mapNotNull { entity ->
                    try {
                        val decryptedToken = localSessionTokenCipher.decrypt(entity)
                        Triple(
                            decryptedToken.serial_number,
                            decryptedToken.device_type,
                            decryptedToken.token,
                        )
                    } catch (e: Exception) {
                        logger.e("Failed to decrypt token for logging during eviction", e)
                        null
                    }
                }

            // The token is passed through redactLocalSessionToken before it is logged.
            loggingInfo.forEach { (serial, deviceType, token) ->
                logger.i(
                    "Evicting local session token",
                    "account" to accountId,
                    "serial" to serial,
                    "deviceType" to deviceType,
                    "token" to LocalSessionTokenRepository.redactLocalSessionToken(token),
                )
            }

            val tokenIds = oldTokens.map { it.id }
            localSessionTokenDao.deleteByIds(tokenIds)
            // numEvicted reports the requested count, which can be larger than the number of rows
            // the DAO actually returned.
            logger.i(
                "Evicted old local session tokens",
                "numEvicted" to numTokensToEvict,
                "account" to accountId,
            )
        } catch (e: Exception) {
            logger.e("Failed to evict old local session tokens", e)
        }
    }
}
