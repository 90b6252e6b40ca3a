package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/**
 * This enum represents the actions in the QR domain.
 */
enum class Qr(
  override val `value`: Int,
) : WireEnum {
  /**
   * Denote state where the resource is invalid
   */
  QR_INVALID(0),
  /**
   * Selecting QR as the Payment Method for a Payment Intent
   */
  QR_PAYMENT_METHOD_SELECTION(1),
  /**
   * Confirming a Payment Intent with QR as the Payment Method
   */
  QR_CONFIRM_PAYMENT_INTENT(2),
  /**
   * Handling the next action of a QR Payment Intent
   */
  QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION(3),
  /**
   * Displaying the QR Code
   */
  QR_CODE_DISPLAY(4),
  /**
   * Values 0 to 4 are the wire encoding; reordering the entries is harmless, but changing a number
   * breaks already logged data.
   */
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Qr> = object : EnumAdapter<Qr>(
      Qr::class,
      Syntax.PROTO_3,
      QR_INVALID
    ) {
      // This lookup is the single source for decoding, so it must list every entry declared above.
      override fun fromValue(`value`: Int): Qr? = Qr.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Qr? = when (value) {
      // As the adapter's default, zero is what an unset QR field reads as.
      0 -> QR_INVALID
      1 -> QR_PAYMENT_METHOD_SELECTION
      2 -> QR_CONFIRM_PAYMENT_INTENT
      3 -> QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION
      // Any number above 4, or negative, falls through to null.
      4 -> QR_CODE_DISPLAY
      else -> null
    }
  }
}
