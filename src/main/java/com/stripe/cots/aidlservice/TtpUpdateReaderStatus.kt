/*
 * Maps the reader-update outcome to and from its protobuf number for Wire. ADAPTER reads the enum
 * through fromValue, with UNKNOWN (0) as the proto3 default.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Outcome of a reader update.
 */
public enum class TtpUpdateReaderStatus(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  SUCCESS(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpUpdateReaderStatus> = object : EnumAdapter<TtpUpdateReaderStatus>(
      TtpUpdateReaderStatus::class,
      Syntax.PROTO_3,
      UNKNOWN
    ) {
      override fun fromValue(`value`: Int): TtpUpdateReaderStatus? = TtpUpdateReaderStatus.fromValue(value)
    }

    /**
     * Answers null for any number other than 0 or 1, for example 2.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): TtpUpdateReaderStatus? = when (value) {
      0 -> UNKNOWN
      1 -> SUCCESS
      else -> null
    }
  }
}
