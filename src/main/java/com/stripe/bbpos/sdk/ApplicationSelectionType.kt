/*
 * Maps the four application selection modes to fixed protobuf integers for Wire serialization. The
 * companion adapter turns integers into constants through fromValue, with
 * APPLICATION_SELECTION_TYPE_UNKNOWN as its proto3 identity value.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * Whether the application selection process is automatic, manual, or flexible.
 */
public enum class ApplicationSelectionType(
  override val value: Int
) : WireEnum {
  APPLICATION_SELECTION_TYPE_UNKNOWN(0),

  AUTO(1),

  MANUAL(2),

  FLEXIBLE(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplicationSelectionType> = object : EnumAdapter<ApplicationSelectionType>(
        ApplicationSelectionType::class,
        Syntax.PROTO_3,
        APPLICATION_SELECTION_TYPE_UNKNOWN
    ) {
      protected override fun fromValue(value: Int) = ApplicationSelectionType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): ApplicationSelectionType? = when (value) {
      0 -> APPLICATION_SELECTION_TYPE_UNKNOWN
      1 -> AUTO
      2 -> MANUAL
      3 -> FLEXIBLE
      else -> null
    }
  }
}
