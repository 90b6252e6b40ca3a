/*
 * Lists why an external USB link ended, from loss of the reader or stand to requested disconnects,
 * resets, and read or write errors, each tied to a fixed protobuf integer. The companion adapter
 * decodes integers through fromValue and uses EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN as its proto3
 * identity value.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class ExternalUsbDisconnectReason(
  override val value: Int
) : WireEnum {
  EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN(0),

  /**
   * The reader disconnected
   */
  READER_DISCONNECTED(1),

  /**
   * The stand disconnected
   */
  STAND_DISCONNECTED(2),

  /**
   * The disconnection was requested
   */
  REQUESTED(3),

  /**
   * The reader was reset
   */
  READER_RESET(4),

  /**
   * An error occurred while reading data
   */
  READ_ERROR(5),

  /**
   * An error occurred while writing data
   */
  WRITE_ERROR(6);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalUsbDisconnectReason> = object :
        EnumAdapter<ExternalUsbDisconnectReason>(
        ExternalUsbDisconnectReason::class,
        Syntax.PROTO_3,
        EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN
    ) {
      // Delegates to the companion's fromValue, so a new constant also needs a matching branch
      // there.
      protected override fun fromValue(value: Int) = ExternalUsbDisconnectReason.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): ExternalUsbDisconnectReason? = when (value) {
      0 -> EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN
      1 -> READER_DISCONNECTED
      2 -> STAND_DISCONNECTED
      3 -> REQUESTED
      4 -> READER_RESET
      5 -> READ_ERROR
      6 -> WRITE_ERROR
      else -> null
    }
  }
}
