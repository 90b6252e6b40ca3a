package com.stripe.offlinemode.storage

/**
 * A stored row whose message is kept encrypted, with the initialization vector it was encrypted
 * with.
 */
internal interface EncryptedEntity {
    val id: Long
    val messageBytes: ByteArray
    val messageInitializationVector: ByteArray
}
