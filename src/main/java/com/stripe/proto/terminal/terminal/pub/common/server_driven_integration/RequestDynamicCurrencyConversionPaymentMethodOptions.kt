/*
 * Maps the three wire integers of a dynamic currency conversion request option to Kotlin constants
 * and back, for encoding and decoding with Wire's proto3 enum support, and the companion's ADAPTER
 * routes each decoded integer through the same fromValue mapping.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class RequestDynamicCurrencyConversionPaymentMethodOptions(
    override val `value`: Int,
) : WireEnum {
    REQUEST_DYNAMIC_CURRENCY_CONVERSION_PAYMENT_METHOD_OPTIONS_INVALID(0),
    IF_AVAILABLE(1),
    NEVER(2),
    ;

    public companion object {
        /**
         * The third constructor argument names the proto3 identity constant, so value 0 is the
         * default that an absent field stands for.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RequestDynamicCurrencyConversionPaymentMethodOptions> =
            object : EnumAdapter<RequestDynamicCurrencyConversionPaymentMethodOptions>(
                RequestDynamicCurrencyConversionPaymentMethodOptions::class,
                Syntax.PROTO_3,
                REQUEST_DYNAMIC_CURRENCY_CONVERSION_PAYMENT_METHOD_OPTIONS_INVALID
            ) {
                override fun fromValue(`value`: Int): RequestDynamicCurrencyConversionPaymentMethodOptions? =
                    RequestDynamicCurrencyConversionPaymentMethodOptions.fromValue(value)
            }

        /**
         * Any integer outside 0..2, such as 3 or -1, yields null rather than a constant.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): RequestDynamicCurrencyConversionPaymentMethodOptions? =
            when (value) {
                0 -> REQUEST_DYNAMIC_CURRENCY_CONVERSION_PAYMENT_METHOD_OPTIONS_INVALID
                1 -> IF_AVAILABLE
                2 -> NEVER
                else -> null
            }
    }
}
