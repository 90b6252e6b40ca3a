/*
 * Enumerates donation health events with protobuf numbers 0 through 4; ADAPTER encodes them under
 * proto3 rules and decodes them through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class Donation(
  public override val `value`: Int,
) : WireEnum {
  DONATION_INVALID(0),
  DONATION_COLLECTION(1),
  DONATION_CONFIGURATION(2),
  DONATION_PREPARE_TO_COLLECT(3),
  DONATION_CONFIRMATION(4),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Donation> = object :
        EnumAdapter<Donation>(Donation::class, Syntax.PROTO_3, DONATION_INVALID) {
      public override fun fromValue(`value`: Int): Donation? = Donation.fromValue(value)
    }

    /**
     * Returns the constant whose value equals the number, so 4 gives DONATION_CONFIRMATION. A new
     * constant also needs a branch here, or it will decode as null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): Donation? = when (value) {
      0 -> DONATION_INVALID
      1 -> DONATION_COLLECTION
      2 -> DONATION_CONFIGURATION
      3 -> DONATION_PREPARE_TO_COLLECT
      4 -> DONATION_CONFIRMATION
      else -> null
    }
  }
}
