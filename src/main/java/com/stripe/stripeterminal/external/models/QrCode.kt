package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Represents information about a QR Code
 * @property expiresAt The time the QR Code expires.
 * @property imageUrlPng The image URL to display the QR Code as a PNG.
 * @property imageUrlSvg The image URL to display the QR Code as an SVG.
 */
@Serializable
data class QrCode(
    val expiresAt: Long,
    val imageUrlPng: String,
    val imageUrlSvg: String
) : java.io.Serializable {
    /**
     * The empty companion object exists so that extension functions can be declared on
     * QrCode.Companion, letting them be called as QrCode.name().
     */
    companion object
}
