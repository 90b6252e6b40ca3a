/*
 * Declares suspend lookups that turn a NextAction into an optional SVG URL, a PNG image URL or a
 * QR code expiry in milliseconds. The two image lookups also take the PaymentMethodType, and each
 * lookup may return null.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Provide the next action images based on the next action behaviors.
 */
internal interface NextActionsImageProvider {

    suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String?

    suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String?

    suspend fun getQrCodeExpirationMs(
        nextAction: NextAction
    ): Long?
}
