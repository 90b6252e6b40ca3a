package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the events in the partial authorization domain.
 */
enum class PartialAuthorization(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote state where the resource is invalid
   */
  PARTIAL_AUTHORIZATION_INVALID(0),
  /**
   * A partial authorization was requested.
   */
  PARTIAL_AUTHORIZATION_REQUESTED(1),
  /**
   * A partially authorized response was received.
   */
  PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED(2),
  /**
   * The numbers 0, 1 and 2 are fixed on the wire, so new states must be appended with new numbers.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PartialAuthorization> = object : EnumAdapter<PartialAuthorization>(
      PartialAuthorization::class,
      Syntax.PROTO_3,
      PARTIAL_AUTHORIZATION_INVALID
    ) {
      // Returning null for any number outside 0 to 2 lets the adapter treat values from a newer
      // schema as unknown instead of failing.
      override fun fromValue(`value`: Int): PartialAuthorization? =
          PartialAuthorization.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): PartialAuthorization? = when (value) {
      // This is the proto3 default, so it is also what an absent field decodes to.
      0 -> PARTIAL_AUTHORIZATION_INVALID
      1 -> PARTIAL_AUTHORIZATION_REQUESTED
      2 -> PARTIAL_AUTHORIZATION_PARTIALLY_AUTHORIZED
      else -> null
    }
  }
}
