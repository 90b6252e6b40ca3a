/*
 * Turns a payment method's assets into a color, a label and an optional icon for a given Context,
 * taking them either from resources bundled on the device or from values held in memory. Callers
 * hold a PaymentAssetSource and call the three resolve methods without knowing which variant they
 * have. Each variant picks its own conversion, so adding a variant means supplying all three.
 */
package com.s.kt

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.sdk.ui.loadIcon
import display.Label
import display.ResourceLabel
import okio.ByteString

internal sealed interface PaymentAssetSource {
    fun resolveColor(context: Context): ColorStateList
    fun resolveLabel(context: Context): String
    fun resolveIcon(context: Context): Icon?

    data class OnDeviceResources(
        val label: ResourceLabel,
        @DrawableRes
        val iconRes: Int?,
        @ColorRes
        val colorRes: Int,
    ) : PaymentAssetSource {
        // getColorStateList throws Resources.NotFoundException if colorRes does not name a color
        // resource visible to this Context.
        override fun resolveColor(context: Context) = context.getColorStateList(colorRes)

        override fun resolveLabel(context: Context) = label.resolve(context)

        // A null iconRes yields no icon, and a null result from loadIcon passes straight through.
        override fun resolveIcon(context: Context) = iconRes?.let { loadIcon(context, it) }
    }

    data class LuxePaymentMethodAssets(
        val label: Label,
        val icon: ByteString?,
        @ColorInt
        val colorInt: Int,
    ) : PaymentAssetSource {
        /**
         * The single color is wrapped in a state list that gives the same color for every view
         * state, matching the return type of the resource-based variant.
         */
        override fun resolveColor(context: Context) = ColorStateList.valueOf(colorInt)

        override fun resolveLabel(context: Context) = label.resolve(context)

        /**
         * The whole byte array, from offset 0 over its full length, goes to Icon.createWithData,
         * and a null icon yields null; the image bytes are only decoded later, when the Icon is
         * loaded.
         */
        override fun resolveIcon(context: Context) = icon?.toByteArray()?.let {
            Icon.createWithData(it, 0, it.size)
        }
    }
}
