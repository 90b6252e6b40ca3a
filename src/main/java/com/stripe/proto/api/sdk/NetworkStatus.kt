/*
 * Maps the network status values to their protobuf numbers through an EnumAdapter that reads and
 * writes them and uses NETWORK_STATUS_INVALID (0) as its default.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Whether the SDK is online; the invalid placeholder has no SDK counterpart.
 */
public enum class NetworkStatus(
  override val `value`: Int,
) : WireEnum {
  NETWORK_STATUS_INVALID(0),
  ONLINE(1),
  OFFLINE(2),
  UNKNOWN(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NetworkStatus> = object : EnumAdapter<NetworkStatus>(
      NetworkStatus::class,
      Syntax.PROTO_3,
      NETWORK_STATUS_INVALID
    ) {
      override fun fromValue(`value`: Int): NetworkStatus? = NetworkStatus.fromValue(value)
    }

    /**
     * Returns null for numbers outside 0 to 3, e.g. fromValue(4); the adapter above delegates to
     * this.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): NetworkStatus? = when (value) {
      0 -> NETWORK_STATUS_INVALID
      1 -> ONLINE
      2 -> OFFLINE
      3 -> UNKNOWN
      else -> null
    }
  }
}
