package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * QR code shown to the customer for a PayNow payment.
 */
@Serializable
data class PaynowDisplayQrCode(
    internal val data: String,
    internal val hostedInstructionsUrl: String,
    internal val imageUrlPng: String,
    internal val imageUrlSvg: String,
) : java.io.Serializable
