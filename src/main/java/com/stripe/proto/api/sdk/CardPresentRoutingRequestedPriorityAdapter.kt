/*
 * Lets Wire decode the requested routing priority for card-present payments by mapping each
 * integer to a CardPresentRoutingRequestedPriority constant.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Keeps no state of its own, since all three constructor arguments are handed to EnumAdapter.
 */
public class CardPresentRoutingRequestedPriorityAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority>, syntax: Syntax,
    `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority>(enumClass, syntax, `default`) {
  /**
   * Delegates to the enum's fromValue, so the mapping stays in one place next to the constants.
   */
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.fromValue(value)
}
