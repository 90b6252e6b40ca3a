/*
 * Defines how the source of a language choice is numbered in proto3 messages and maps numbers back
 * to constants, so that the Wire runtime can read and write this enum through ADAPTER.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class LanguageSource(
  override val `value`: Int,
) : WireEnum {
  LANGUAGE_SOURCE_UNKNOWN(0),
  DEVICE_CONFIGURATION_SETTING(1),
  CARD_PREFERRED_LANGUAGE(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LanguageSource> = object : EnumAdapter<LanguageSource>(
      LanguageSource::class,
      Syntax.PROTO_3,
      LANGUAGE_SOURCE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): LanguageSource? = LanguageSource.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LanguageSource? = when (value) {
      0 -> LANGUAGE_SOURCE_UNKNOWN
      1 -> DEVICE_CONFIGURATION_SETTING
      2 -> CARD_PREFERRED_LANGUAGE
      else -> null
    }
  }
}
