package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * The QR code a third-party redirect shows: its data, its images and when it expires.
 */
@Serializable
data class ThirdPartyHandleRedirectOrDisplayQrCodeDetails(
    internal val data: String,
    internal val imageUrlPng: String,
    internal val imageUrlSvg: String,
    internal val expiresAt: Long,
) : java.io.Serializable
