/*
 * Maps protobuf metric-outcome numbers to enum constants for Wire. Decoding passes each integer
 * through fromValue: 1 gives OK, 2 gives ERROR, and anything besides 0, 1 or 2 gives null.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class MetricResult(
  override val `value`: Int,
) : WireEnum {
  METRIC_RESULT_INVALID(0),

  OK(1),

  ERROR(2),
  ;

  public companion object {
    /**
     * METRIC_RESULT_INVALID, value 0, is the proto3 identity.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MetricResult> = object : EnumAdapter<MetricResult>(
      MetricResult::class,
      Syntax.PROTO_3,
      METRIC_RESULT_INVALID
    ) {
      override fun fromValue(`value`: Int): MetricResult? = MetricResult.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MetricResult? = when (value) {
      0 -> METRIC_RESULT_INVALID
      1 -> OK
      2 -> ERROR
      else -> null
    }
  }
}
