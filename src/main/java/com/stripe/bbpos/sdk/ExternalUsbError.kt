package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class ExternalUsbError(
  override val value: Int
) : WireEnum {
  /**
   * Zero is the proto3 default, so an unset error field reads as this value and not as any listed
   * failure.
   */
  EXTERNAL_USB_ERROR_UNKNOWN(0),

  /**
   * Invalid packet size
   */
  INVALID_PACKET_SIZE(1),

  /**
   * Invalid completion block
   */
  INVALID_COMPLETION_BLOCK(2),

  /**
   * Timed out while reading data
   */
  READ_DATA_TIMEOUT(3),

  /**
   * Timed out while writing data
   */
  WRITE_DATA_TIMEOUT(4),

  /**
   * Timed out while disconnecting
   */
  DISCONNECT_TIMEOUT(5),

  /**
   * An error occurred while reading data
   */
  READ_DATA_ERROR(6),

  /**
   * An error occurred while writing data
   */
  WRITE_DATA_ERROR(7);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalUsbError> = object : EnumAdapter<ExternalUsbError>(
        ExternalUsbError::class,
        Syntax.PROTO_3,
        EXTERNAL_USB_ERROR_UNKNOWN
    ) {
      // Values outside 0..7 come back null, and the enum adapter then reports them as
      // unrecognized.
      protected override fun fromValue(value: Int) = ExternalUsbError.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): ExternalUsbError? = when (value) {
      0 -> EXTERNAL_USB_ERROR_UNKNOWN
      1 -> INVALID_PACKET_SIZE
      2 -> INVALID_COMPLETION_BLOCK
      3 -> READ_DATA_TIMEOUT
      4 -> WRITE_DATA_TIMEOUT
      5 -> DISCONNECT_TIMEOUT
      6 -> READ_DATA_ERROR
      7 -> WRITE_DATA_ERROR
      else -> null
    }
  }
}
