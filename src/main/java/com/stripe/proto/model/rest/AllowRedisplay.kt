/*
 * Maps protobuf redisplay-permission numbers to lower-case enum constants for Wire; the adapter
 * resolves integers through fromValue, which returns null for anything other than 0, 1 or 2.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class AllowRedisplay(
  override val `value`: Int,
) : WireEnum {
  always(0),

  limited(1),

  unspecified(2),
  ;

  public companion object {
    /**
     * The identity is always (value 0), so the zero value means always rather than unspecified.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AllowRedisplay> = object : EnumAdapter<AllowRedisplay>(
      AllowRedisplay::class,
      Syntax.PROTO_3,
      always
    ) {
      override fun fromValue(`value`: Int): AllowRedisplay? = AllowRedisplay.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AllowRedisplay? = when (value) {
      0 -> always
      1 -> limited
      2 -> unspecified
      else -> null
    }
  }
}
