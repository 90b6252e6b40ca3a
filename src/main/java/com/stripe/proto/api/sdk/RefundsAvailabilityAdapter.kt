/*
 * Converts refund-availability integers from the wire into RefundsAvailability constants for
 * Wire's generic enum handling.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class RefundsAvailabilityAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>, syntax: Syntax, `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>(enumClass, syntax, `default`) {
  /**
   * Overrides EnumAdapter's abstract decoding hook by forwarding the decoded number to the enum's
   * fromValue.
   */
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.fromValue(value)
}
