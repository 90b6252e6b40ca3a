/*
 * Resolves image URLs and QR code expiry for the next actions of non-card payment methods. Only
 * the PNG image lookup varies. When the payment method type is listed among the settings'
 * Luxe-enabled types and an intent path can be found, LuxeIntentPathParser uses that path to read
 * the URL from the next action. Otherwise the next action's own accessor is used. The intent path
 * is looked up first in the settings' payment method specs and then in
 * PaymentMethodSpecsRepository, while the SVG and expiry methods delegate to the NextAction.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform

import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.LuxeIntentPathParser
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

internal class DefaultNextActionsImageProvider(
    private val settingsRepository: SettingsRepository,
    private val paymentMethodSpecsRepository: PaymentMethodSpecsRepository
) : NextActionsImageProvider {

    override suspend fun getNonCardPaymentMethodTypeAndImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String? {
        val intentPath = maybeGetLuxeIntentPath(paymentMethodType)
        // A Luxe-enabled type whose specs in both sources lack a qr_image_url_png intent path
        // still reaches the else branch.
        if (intentPath != null) {
            return LuxeIntentPathParser.getImageUrlFromIntentPath(
                nextAction,
                intentPath
            )
        } else {
            return nextAction.getNonCardPaymentMethodTypeAndImageUrl()
        }
    }

    override suspend fun getNonCardPaymentMethodSvgImageUrl(
        nextAction: NextAction,
        paymentMethodType: PaymentMethodType
    ): String? {
        // paymentMethodType is not used here; only the next action decides the SVG URL.
        return nextAction.getNonCardPaymentMethodSvgImageUrl()
    }

    override suspend fun getQrCodeExpirationMs(
        nextAction: NextAction
    ): Long? {
        return nextAction.getQrCodeExpirationMs()
    }

    private suspend fun maybeGetLuxeIntentPath(
        paymentMethodType: PaymentMethodType
    ): String? {
        // Check if the payment method type is enabled for Luxe
        if (!settingsRepository.lpmConfig.luxe_enabled_payment_method_types
                .contains(paymentMethodType.typeName)
        ) {
            // For types missing from luxe_enabled_payment_method_types, neither spec source is
            // consulted.
            return null
        }

        // Try to get the intent path from the payment method specs in the settings
        settingsRepository.paymentMethodSpecs
            ?.payment_method_specs
            ?.find { it.type == paymentMethodType.typeName }
            ?.next_action_spec
            ?.confirm_response_status_specs
            ?.confirm_on_mobile_device
            ?.mobile_payment_link
            ?.qr_image_url_png
            ?.intent_path
            ?.let { intentPath ->
                return intentPath // Return if intent path is found
            }

        // Fall back to the payment method specs repository if intent path is not found
        return paymentMethodSpecsRepository
            .load(paymentMethodType)
            ?.next_action_spec
            ?.confirm_response_status_specs
            ?.confirm_on_mobile_device
            ?.mobile_payment_link
            ?.qr_image_url_png
            ?.intent_path
    }
}
