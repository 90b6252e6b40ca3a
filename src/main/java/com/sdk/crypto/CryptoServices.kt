package com.sdk.crypto

import com.s.ep.CipherOps

/**
 * The crypto operations a reader offers its command handlers, by kind. Failures surface as
 * exceptions, which the handlers report to their state machine.
 */
interface CryptoServices {
    fun ciphers(): CipherOps

    fun keys(): KeyOperations

    fun hashing(): HashOperations

    fun exchange(): ExchangeOperations
}

interface KeyOperations {
    fun derive(first: ByteArray, second: ByteArray): ByteArray

    fun generateKeyPair(first: ByteArray, second: ByteArray): KeyPairResult

    fun wrap(data: ByteArray, key: ByteArray, parameters: ByteArray): ByteArray
}

interface HashOperations {
    fun hash(data: ByteArray): ByteArray
}

interface ExchangeOperations {
    fun computeSharedSecret(data: ByteArray, offset: ByteArray, key: ByteArray): ByteArray
}

/** A generated key pair, handed on to the requester as it is. */
interface KeyPairResult
