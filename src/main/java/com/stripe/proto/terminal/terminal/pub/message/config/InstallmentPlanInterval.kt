/*
 * Lists the interval values an installment plan can carry, each tied to its wire number, and
 * supplies the adapter that InstallmentPlan uses for field 3.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class InstallmentPlanInterval(
  override val value: Int,
) : WireEnum {
  INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED(0),
  MONTH(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallmentPlanInterval> =
        object : EnumAdapter<InstallmentPlanInterval>(
      InstallmentPlanInterval::class, 
      Syntax.PROTO_3, 
      INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): InstallmentPlanInterval? =
          InstallmentPlanInterval.fromValue(value)
    }

    /**
     * Any number other than 0 or 1 gives null, which InstallmentPlan.decode ends up storing as an
     * unknown field.
     */
    @JvmStatic
    fun fromValue(`value`: Int): InstallmentPlanInterval? = when (value) {
      0 -> INSTALLMENT_PLAN_INTERVAL_UNSPECIFIED
      1 -> MONTH
      else -> null
    }
  }
}
