/*
 * Enumerates card choice selection health events with their protobuf numbers, which run from 0
 * through 6 without gaps. Encoding and decoding go through ADAPTER, whose fromValue override
 * forwards to the companion's fromValue, so only the when block needs editing when constants
 * change.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class CardChoiceSelection(
  public override val `value`: Int,
) : WireEnum {
  CARD_CHOICE_SELECTION_INVALID(0),
  CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED(1),
  CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION(2),
  /**
   * The APPLICATION_SELECTED_VIA constants hold values 3 to 6. These numbers are part of the wire
   * format, so renumbering one would make earlier encoded data decode as a different constant.
   */
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON(3),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN(4),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION(5),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION(6),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardChoiceSelection> = object :
        EnumAdapter<CardChoiceSelection>(CardChoiceSelection::class, Syntax.PROTO_3,
          CARD_CHOICE_SELECTION_INVALID) {
      public override fun fromValue(`value`: Int): CardChoiceSelection? =
          CardChoiceSelection.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CardChoiceSelection? = when (value) {
      0 -> CARD_CHOICE_SELECTION_INVALID
      1 -> CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED
      2 -> CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION
      3 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
      4 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
      5 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
      6 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
      else -> null
    }
  }
}
