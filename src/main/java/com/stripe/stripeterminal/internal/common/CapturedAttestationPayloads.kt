package com.stripe.stripeterminal.internal.common

/** Captured payloads of the bind, attest and rotate-key requests. */
internal data class CapturedAttestationPayloads(
    val bindPayload: String?,
    val attestPayload: String?,
    val rotateKeyPayload: String?,
)
