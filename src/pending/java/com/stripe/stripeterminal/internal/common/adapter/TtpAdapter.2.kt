package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.cots.aidlservice.TtpClientPublicKey
import com.stripe.cots.aidlservice.TtpLocaleConfig
import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.TtpConnectionType
import com.stripe.localeconfig.LocaleConfig
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration.Color
import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration.TapZone
import com.stripe.stripeterminal.internal.common.makers.EmvClientPublicKey

private fun TtpClientPublicKey.toEmvClientPublicKey(): EmvClientPublicKey {
    return EmvClientPublicKey(
        clientPublicKey = this.clientPublicKey,
        serverPublicKeyHash = this.serverPublicKeyHash,
        clientPublicCertificates = this.clientPublicCertificates
    )
}

private fun TapToPayUxConfiguration.Color.toProto() =
    when (this) {
        // Null means no override, so the client keeps its own color.
        Color.Default -> null
        is Color.Resource -> TtpUxConfig.ColorOverride(resId = resId)
        is Color.Value -> TtpUxConfig.ColorOverride(color = color)
    }

internal fun TapToPayUxConfiguration.toProto(): TtpUxConfig {
    // Above and Below carry only a horizontal bias, Left and Right only a vertical one, Front and
    // Behind both; Default yields no override.
    val tapZoneOverride = when (this.tapZone) {
        is TapZone.Above -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.ABOVE,
            xBias = (this.tapZone as TapZone.Above).bias.toFloat()
        )
        is TapZone.Below -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.BELOW,
            xBias = (this.tapZone as TapZone.Below).bias.toFloat()
        )
        is TapZone.Left -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.LEFT,
            yBias = (this.tapZone as TapZone.Left).bias.toFloat()
        )
        is TapZone.Right -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.RIGHT,
            yBias = (this.tapZone as TapZone.Right).bias.toFloat()
        )
        is TapZone.Front -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.FRONT,
            xBias = (this.tapZone as TapZone.Front).xBias.toFloat(),
            yBias = (this.tapZone as TapZone.Front).yBias.toFloat()
        )
        is TapZone.Behind -> TtpUxConfig.TapZoneOverride(
            indicator = TtpUxConfig.Indicator.BEHIND,
            xBias = (this.tapZone as TapZone.Behind).xBias.toFloat(),
            yBias = (this.tapZone as TapZone.Behind).yBias.toFloat()
        )
        is TapZone.Default -> null
    }
    // Each color in the scheme converts independently, so any subset may be null.
    return TtpUxConfig(
        tapZoneOverride = tapZoneOverride,
        colorOverrides = TtpUxConfig.ColorScheme(
            primary = this.colors.primary.toProto(),
            error = this.colors.error.toProto(),
            success = this.colors.success.toProto()
        ),
        darkMode = TtpUxConfig.DarkMode.valueOf(this.darkMode.name)
    )
}

/**
 * Only the two tap connection types map to a TtpConnectionType; every other type returns null.
 */
private fun ConnectionType.toTtpConnectionType(): TtpConnectionType? {
    // The when has no else, so a new ConnectionType value fails compilation until it is mapped
    // here.
    return when (this) {
        ConnectionType.tap_to_pay -> TtpConnectionType.TAP_TO_PAY
        ConnectionType.tap_to_verify -> TtpConnectionType.TAP_TO_VERIFY
        ConnectionType.bluetooth -> null
        ConnectionType.usb -> null
        ConnectionType.handoff -> null
        ConnectionType.countertop -> null
    }
}

private fun LocaleConfig.toTtpProto(): TtpLocaleConfig {
    return when (this) {
        is LocaleConfig.HardcodedLocale ->
            TtpLocaleConfig(hardcodedLocale = TtpLocaleConfig.HardcodedLocale(locale = this.locale))
        // Exactly one of the two locale fields is set per result.
        LocaleConfig.CardLanguagePreferenceIfAvailable -> TtpLocaleConfig(cardLanguagePreferenceIfAvailable = TtpLocaleConfig.CardLanguagePreferenceIfAvailable())
    }
}
