/*
 * Wire enum adapter for the card-present routing requested priority. The enum class, proto syntax
 * and empty constant are taken from the constructor and handed to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class CardPresentRoutingRequestedPriorityAdapter(
  kClass: KClass<ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority>(kClass,
    syntax, emptyValue) {
  /**
   * Each wire integer is turned into a constant by the enum's own fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.fromValue(value)
}
