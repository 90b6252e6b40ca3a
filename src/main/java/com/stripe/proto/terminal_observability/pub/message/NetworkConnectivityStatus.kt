/*
 * Translates a network connectivity status between its proto3 wire integer and an enum constant,
 * with ADAPTER handing Wire's decoding to the companion fromValue so both paths share one mapping.
 */
package com.stripe.proto.terminal_observability.pub.message

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class NetworkConnectivityStatus(
    override val `value`: Int,
) : WireEnum {
    /**
     * Value 0 is the proto3 default and is also the identity constant passed to the adapter below.
     */
    NETWORK_CONNECTIVITY_STATUS_INVALID(0),
    NETWORK_CONNECTED(1),
    NETWORK_DISCONNECTED(2),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NetworkConnectivityStatus> =
            object : EnumAdapter<NetworkConnectivityStatus>(
                NetworkConnectivityStatus::class,
                Syntax.PROTO_3,
                NETWORK_CONNECTIVITY_STATUS_INVALID
            ) {
                override fun fromValue(`value`: Int): NetworkConnectivityStatus? =
                    NetworkConnectivityStatus.fromValue(value)
            }

        /**
         * Returns null for any integer not listed here, e.g. 5.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): NetworkConnectivityStatus? = when (value) {
            0 -> NETWORK_CONNECTIVITY_STATUS_INVALID
            1 -> NETWORK_CONNECTED
            2 -> NETWORK_DISCONNECTED
            else -> null
        }
    }
}
