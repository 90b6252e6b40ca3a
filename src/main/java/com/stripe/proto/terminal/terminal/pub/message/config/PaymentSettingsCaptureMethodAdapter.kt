/*
 * Wire enum adapter for the payment settings capture method. The caller provides the class, syntax
 * and empty value, which are passed to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class PaymentSettingsCaptureMethodAdapter(
  kClass: KClass<ApiStandaloneConfig.PaymentSettings.CaptureMethod>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.PaymentSettings.CaptureMethod,
) : EnumAdapter<ApiStandaloneConfig.PaymentSettings.CaptureMethod>(kClass, syntax, emptyValue) {
  /**
   * Lookup is forwarded to the CaptureMethod companion's fromValue.
   */
  override fun fromValue(`value`: Int) = ApiStandaloneConfig.PaymentSettings.CaptureMethod
      .fromValue(value)
}
