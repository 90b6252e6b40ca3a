/*
 * Wire enum adapter for the refunds availability setting under reader security. Its class, syntax
 * and empty constant are constructor arguments forwarded to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class RefundsAvailabilityAdapter(
  kClass: KClass<ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability,
) : EnumAdapter<ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>(kClass, syntax,
    emptyValue) {
  /**
   * Resolves numbers through RefundsAvailability's own fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.fromValue(value)
}
