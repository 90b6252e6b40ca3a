/*
 * Wire enum adapter for the transaction history scope setting under reader security. The caller
 * supplies its class, syntax and empty constant, all forwarded to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class TransactionHistoryScopeAdapter(
  kClass: KClass<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope,
) : EnumAdapter<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>(kClass,
    syntax, emptyValue) {
  /**
   * Number-to-constant lookup is left to TransactionHistoryScope's fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(value)
}
