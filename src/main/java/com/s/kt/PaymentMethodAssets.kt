/*
 * Describes a payment method's name, description, icon and color, either as resource ids or as raw
 * values. Only the name is exposed through displayName, as DisplayText, so callers can show it
 * without knowing which source backs it.
 */
package com.s.kt

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sdk.ui.DisplayText
import display.ResourceText
import display.StringText
import okio.ByteString

internal sealed interface PaymentMethodAssets {
    fun displayName(): DisplayText

    data class OnDeviceResources(
        @StringRes val nameRes: Int,
        @StringRes val descriptionRes: Int?,
        @DrawableRes val iconRes: Int,
        @ColorRes val colorRes: Int,
    ) : PaymentMethodAssets {

        /**
         * Only nameRes feeds displayName; descriptionRes, iconRes and colorRes are not read by
         * this method.
         */
        override fun displayName(): DisplayText = ResourceText(nameRes)
    }

    data class LuxePaymentMethodAssetPack(
        val name: String,
        val description: String?,
        val icon: ByteString,
        val color: Int,
    ) : PaymentMethodAssets {

        override fun displayName(): DisplayText = StringText(name)
    }
}
