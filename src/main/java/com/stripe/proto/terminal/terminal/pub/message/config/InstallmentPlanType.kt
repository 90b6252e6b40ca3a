/*
 * Lists the installment plan kinds with their wire numbers and supplies the adapter that
 * InstallmentPlan uses for field 1; UNSPECIFIED (number 0) is the proto3 default that encoding
 * leaves out.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class InstallmentPlanType(
  override val value: Int,
) : WireEnum {
  INSTALLMENT_PLAN_TYPE_UNSPECIFIED(0),
  FIXED_COUNT(1),
  BONUS(2),
  REVOLVING(3),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstallmentPlanType> =
        object : EnumAdapter<InstallmentPlanType>(
      InstallmentPlanType::class, 
      Syntax.PROTO_3, 
      INSTALLMENT_PLAN_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): InstallmentPlanType? =
          InstallmentPlanType.fromValue(value)
    }

    /**
     * Maps the numbers 0 to 3 onto constants, and any other number, such as 4 or -1, to null.
     */
    @JvmStatic
    fun fromValue(`value`: Int): InstallmentPlanType? = when (value) {
      0 -> INSTALLMENT_PLAN_TYPE_UNSPECIFIED
      1 -> FIXED_COUNT
      2 -> BONUS
      3 -> REVOLVING
      else -> null
    }
  }
}
