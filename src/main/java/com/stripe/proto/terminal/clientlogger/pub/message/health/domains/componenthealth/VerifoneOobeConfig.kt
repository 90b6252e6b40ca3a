/*
 * Declares a three-valued proto3 enum whose constants carry wire numbers 0, 1 and 2, with a Wire
 * ADAPTER for encoding and decoding. Decoding resolves numbers through fromValue, and the zero
 * constant is given to the adapter as its identity value.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Verifone OOBE Configuration
 */
public enum class VerifoneOobeConfig(
  override val `value`: Int,
) : WireEnum {
  VERIFONE_OOBE_CONFIG_INVALID(0),
  VERIFONE_OOBE_CONFIG_DEVICE_PROVISIONING(1),
  VERIFONE_OOBE_CONFIG_DEFAULT_LAUNCHER(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneOobeConfig> = object : EnumAdapter<VerifoneOobeConfig>(
      VerifoneOobeConfig::class,
      Syntax.PROTO_3,
      VERIFONE_OOBE_CONFIG_INVALID
    ) {
      override fun fromValue(`value`: Int): VerifoneOobeConfig? = VerifoneOobeConfig.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): VerifoneOobeConfig? = when (value) {
      0 -> VERIFONE_OOBE_CONFIG_INVALID
      1 -> VERIFONE_OOBE_CONFIG_DEVICE_PROVISIONING
      2 -> VERIFONE_OOBE_CONFIG_DEFAULT_LAUNCHER
      else -> null
    }
  }
}
