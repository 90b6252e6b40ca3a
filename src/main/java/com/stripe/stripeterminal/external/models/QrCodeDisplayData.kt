package com.stripe.stripeterminal.external.models

/**
 * QR code data (payment method type, image URL, expiration time) to display.
 */
data class QrCodeDisplayData(
    val paymentMethodType: PaymentMethodType,
    val qrCodeImageUrlPng: String,
    val qrCodeImageUrlSvg: String?,
    val expiresAtMs: Long
)
