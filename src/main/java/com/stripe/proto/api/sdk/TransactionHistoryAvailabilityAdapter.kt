/*
 * Gives Wire a way to turn transaction-history availability numbers into
 * TransactionHistoryAvailability constants, while EnumAdapter does the reading and writing.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Passes the constructor arguments on unchanged, so EnumAdapter relies on whichever default
 * constant the caller chooses.
 */
public class TransactionHistoryAvailabilityAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>, syntax: Syntax,
    `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(enumClass, syntax, `default`) {
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.fromValue(value)
}
