/*
 * Carries a Klarna QR code's payload, its PNG and SVG image URLs and its expiry time, serializable
 * by kotlinx and Java.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class KlarnaDisplayQrCode(
  internal val data: String,
  internal val imageUrlPng: String,
  internal val imageUrlSvg: String,
  internal val expiresAt: Long
) : java.io.Serializable
