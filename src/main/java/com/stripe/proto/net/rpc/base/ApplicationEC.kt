/*
 * Maps the RPC application error code between its wire number and a Kotlin constant.
 * APPLICATION_EC_INVALID (0) is the only constant, and ADAPTER resolves numbers through fromValue,
 * which rejects every other value.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Application error code of an RPC; callers only use the default.
 */
public enum class ApplicationEC(
  override val `value`: Int,
) : WireEnum {
  APPLICATION_EC_INVALID(0),
  ;

  public companion object {
    /**
     * Built with APPLICATION_EC_INVALID as the proto3 identity value, the value assumed when the
     * field is absent from the wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationEC> = object : EnumAdapter<ApplicationEC>(
      ApplicationEC::class,
      Syntax.PROTO_3,
      APPLICATION_EC_INVALID
    ) {
      override fun fromValue(`value`: Int): ApplicationEC? = ApplicationEC.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ApplicationEC? = when (value) {
      0 -> APPLICATION_EC_INVALID
      else -> null
    }
  }
}
