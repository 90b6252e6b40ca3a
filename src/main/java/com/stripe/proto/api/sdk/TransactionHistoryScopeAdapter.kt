/*
 * Resolves transaction-history scope numbers to TransactionHistoryScope constants for Wire.
 * EnumAdapter does the varint reading and writing around this lookup.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TransactionHistoryScopeAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>, syntax: Syntax, `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>(enumClass, syntax, `default`) {
  /**
   * A number the enum lookup does not recognise produces no constant, and the base adapter then
   * reports it as unknown.
   */
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(value)
}
