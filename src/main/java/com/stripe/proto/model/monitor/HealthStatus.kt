/*
 * Maps protobuf health-status numbers to enum constants so Wire can read and write them. The
 * adapter resolves each decoded integer through fromValue, so 3 becomes NOT_READY and 9 becomes
 * null.
 */
package com.stripe.proto.model.monitor

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class HealthStatus(
  override val `value`: Int,
) : WireEnum {
  HEALTH_STATUS_INVALID(0),

  OK(1),

  GENERIC_PROBLEM(2),

  NOT_READY(3),

  UNHEALTHY(4),
  ;

  public companion object {
    /**
     * The zero constant, HEALTH_STATUS_INVALID, is handed to the adapter as the proto3 identity
     * value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HealthStatus> = object : EnumAdapter<HealthStatus>(
      HealthStatus::class,
      Syntax.PROTO_3,
      HEALTH_STATUS_INVALID
    ) {
      override fun fromValue(`value`: Int): HealthStatus? = HealthStatus.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): HealthStatus? = when (value) {
      0 -> HEALTH_STATUS_INVALID
      1 -> OK
      2 -> GENERIC_PROBLEM
      3 -> NOT_READY
      4 -> UNHEALTHY
      else -> null
    }
  }
}
