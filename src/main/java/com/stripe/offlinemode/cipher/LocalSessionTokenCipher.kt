/*
 * Encrypts LocalSessionToken messages into LocalSessionTokenEntity rows through BaseOfflineCipher,
 * which is given the cipher and key. This subclass maps token fields onto entity columns, rebuilds
 * a token from decrypted bytes, and lists the column and field pairs that must agree.
 */
package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import java.security.Key
import java.time.Instant
import javax.crypto.Cipher

internal class LocalSessionTokenCipher(
    cipher: Cipher,
    key: Key,
) : BaseOfflineCipher<LocalSessionToken, LocalSessionTokenEntity>(
    cipher,
    key
) {
    override val entityName: String = "local_session_token"

    /**
     * Only messageBytes and messageInitializationVector hold encrypted data; the other columns
     * copy token fields in the clear, with created_at read as epoch milliseconds.
     */
    override fun buildEncryptedEntity(
        message: LocalSessionToken,
        encryptedData: ByteArray,
        encryptionIV: ByteArray
    ): LocalSessionTokenEntity = LocalSessionTokenEntity(
        id = message.id,
        accountId = message.account_id,
        serialNumber = message.serial_number,
        deviceType = message.device_type,
        created = Instant.ofEpochMilli(message.created_at),
        messageBytes = encryptedData,
        messageInitializationVector = encryptionIV
    )

    /**
     * The decoded token's id is replaced by the id argument, whatever id the bytes held.
     */
    override fun decode(
        encoded: ByteArray,
        id: Long
    ): LocalSessionToken = LocalSessionToken.ADAPTER.decode(encoded).copy(id = id)

    override fun getCommonFields(
        entity: LocalSessionTokenEntity,
        message: LocalSessionToken
    ): List<Pair<Any, Any>> {
        // created is turned back into epoch millis so both sides are Long: created_at 1500 becomes
        // an Instant of 1.5 s, which gives 1500 again.
        return listOf(
            entity.id to message.id,
            entity.accountId to message.account_id,
            entity.serialNumber to message.serial_number,
            entity.deviceType to message.device_type,
            entity.created.toEpochMilli() to message.created_at,
        )
    }
}
