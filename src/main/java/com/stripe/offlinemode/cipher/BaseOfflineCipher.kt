package com.stripe.offlinemode.cipher

import com.squareup.wire.Message
import com.stripe.offlinemode.storage.EncryptedEntity
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts a Wire message [M] into a stored entity [E] and back. The entity keeps some fields of
 * the message in plain columns for searching; decrypting checks that they still match the
 * decrypted message, so a row whose columns were changed is refused.
 */
internal abstract class BaseOfflineCipher<M : Message<M, *>, E : EncryptedEntity>(
    private val cipher: Cipher,
    private val key: Key,
) {
    /** Names the stored entity in error messages. */
    abstract val entityName: String

    abstract fun buildEncryptedEntity(message: M, encryptedData: ByteArray, encryptionIV: ByteArray): E

    abstract fun decode(encoded: ByteArray, id: Long): M

    /** Pairs of (plain column, decrypted field) that must be equal. */
    abstract fun getCommonFields(entity: E, message: M): List<Pair<Any, Any>>

    fun encrypt(message: M): E = synchronized(cipher) {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encryptedData = cipher.doFinal(message.encode())
        buildEncryptedEntity(message, encryptedData, cipher.iv)
    }

    fun decrypt(entity: E): M {
        val decoded = synchronized(cipher) {
            val iv = entity.messageInitializationVector
            val spec = if (cipher.algorithm.contains("GCM", ignoreCase = true)) {
                GCMParameterSpec(GCM_TAG_BITS, iv)
            } else {
                IvParameterSpec(iv)
            }
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
            cipher.doFinal(entity.messageBytes)
        }
        val message = decode(decoded, entity.id)
        val mismatch = getCommonFields(entity, message).firstOrNull { (column, field) -> column != field }
        check(mismatch == null) {
            "$entityName ${entity.id}: stored column ${mismatch?.first} does not match the encrypted value"
        }
        return message
    }

    private companion object {
        const val GCM_TAG_BITS = 128
    }
}
