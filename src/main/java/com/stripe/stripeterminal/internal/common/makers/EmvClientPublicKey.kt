package com.stripe.stripeterminal.internal.common.makers

/**
 * Data structure wrapping an EMV client public key.
 *
 * @param clientPublicKey the client public key
 * @param serverPublicKeyHash the hash of the server public key
 * @param clientPublicCertificates the client public certificates, as an ordered list
 */
data class EmvClientPublicKey(
    val clientPublicKey: String,
    val serverPublicKeyHash: String,
    val clientPublicCertificates: List<String>
)
