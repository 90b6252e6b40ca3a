/*
 * Wire enum adapter for the transaction history availability setting under reader security. The
 * enum class, proto syntax and empty constant are given by the constructor and passed unchanged to
 * EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class TransactionHistoryAvailabilityAdapter(
  kClass: KClass<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability,
) : EnumAdapter<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(kClass,
    syntax, emptyValue) {
  /**
   * Each decoded integer is mapped by the enum's fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
          .fromValue(value)
}
