package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the events in the forms domain.
 */
enum class Forms(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote placeholder for invalid state
   */
  FORMS_INVALID(0),
  /**
   * End to end form submission.
   */
  FORMS_END_TO_END(1),
  /**
   * The number in each constructor call is the protobuf wire value, so an entry may be renamed but
   * its number must never change or be reused.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Forms> = object : EnumAdapter<Forms>(
      Forms::class,
      Syntax.PROTO_3,
      FORMS_INVALID
    ) {
      // Decoding delegates to the companion lookup, so a value added there is the only step needed
      // for the adapter to accept it.
      override fun fromValue(`value`: Int): Forms? = Forms.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Forms? = when (value) {
      // Zero is also the adapter's default, so an unset field reads back as the invalid
      // placeholder.
      0 -> FORMS_INVALID
      1 -> FORMS_END_TO_END
      else -> null
    }
  }
}
