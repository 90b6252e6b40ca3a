package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the events in the Set Reader Display domain.
 */
enum class SetReaderDisplay(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote placeholder for invalid state.
   */
  SET_READER_DISPLAY_INVALID(0),
  /**
   * End to end set reader display.
   */
  SET_READER_DISPLAY_END_TO_END(1),
  /**
   * Only 0 and 1 are defined; a new event must take 2 or higher.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetReaderDisplay> = object : EnumAdapter<SetReaderDisplay>(
      SetReaderDisplay::class,
      Syntax.PROTO_3,
      SET_READER_DISPLAY_INVALID
    ) {
      // The adapter decodes solely through this lookup, so both must list the same entries.
      override fun fromValue(`value`: Int): SetReaderDisplay? = SetReaderDisplay.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): SetReaderDisplay? = when (value) {
      // The default entry; proto3 leaves it off the wire, and an absent field decodes back to it.
      0 -> SET_READER_DISPLAY_INVALID
      1 -> SET_READER_DISPLAY_END_TO_END
      else -> null
    }
  }
}
