package com.s.kt

import android.content.Context
import com.s.kq.LazyString
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A payment method row: its type, name, optional subtitle and the colour and icon of its assets.
 */
internal data class PaymentMethodItem(
    private val type: PaymentMethodType,
    val name: LazyString,
    val subtitle: LazyString?,
    private val assets: PaymentAssetSource,
) : PaymentMethodListItem {
    fun paymentMethodType() = type

    fun getColor(context: Context) = assets.resolveColor(context)

    fun getIcon(context: Context) = assets.resolveIcon(context)
}
