package com.talrolio.mpos.sdk.data.external

/**
 * A certification authority public key the terminal holds, as the application returns it for a
 * RID and key index: modulus and exponent in hex.
 */
data class TerminalCAPublicKey(
    val publicKeyModulus: String?,
    val exponentInHex: String?
)
