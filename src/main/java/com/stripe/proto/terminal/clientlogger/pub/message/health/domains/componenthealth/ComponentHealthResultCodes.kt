/*
 * Defines the result codes reported for component health events and their protobuf numbers. Unlike
 * the other enums here, the numbers are sparse, so ordinal and wire value differ:
 * COMPONENT_HEALTH_RESULT_SUCCESS has ordinal 1 but value 200.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class ComponentHealthResultCodes(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Only this constant uses 0, which the adapter takes as the proto3 default.
   */
  COMPONENT_HEALTH_RESULT_CODES_INVALID(0),
  COMPONENT_HEALTH_RESULT_SUCCESS(200),
  COMPONENT_HEALTH_RESULT_CANCELLED(201),
  COMPONENT_HEALTH_RESULT_NO_NETWORK(202),
  COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR(400),
  COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR(500),
  COMPONENT_HEALTH_RESULT_TIMEOUT(501),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ComponentHealthResultCodes> = object :
        EnumAdapter<ComponentHealthResultCodes>(ComponentHealthResultCodes::class,
          Syntax.PROTO_3, COMPONENT_HEALTH_RESULT_CODES_INVALID) {
      public override fun fromValue(`value`: Int): ComponentHealthResultCodes? =
          ComponentHealthResultCodes.fromValue(value)
    }

    /**
     * Matches exact numbers only: 200 returns COMPONENT_HEALTH_RESULT_SUCCESS, while 203, 1 or 401
     * return null because no constant sits between the listed codes.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ComponentHealthResultCodes? = when (value) {
      0 -> COMPONENT_HEALTH_RESULT_CODES_INVALID
      200 -> COMPONENT_HEALTH_RESULT_SUCCESS
      201 -> COMPONENT_HEALTH_RESULT_CANCELLED
      202 -> COMPONENT_HEALTH_RESULT_NO_NETWORK
      400 -> COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
      500 -> COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
      501 -> COMPONENT_HEALTH_RESULT_TIMEOUT
      else -> null
    }
  }
}
