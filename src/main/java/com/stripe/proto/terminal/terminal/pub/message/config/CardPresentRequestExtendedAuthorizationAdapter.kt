/*
 * Wire enum adapter for the card-present extended authorization request setting. The class, proto
 * syntax and empty constant come from whoever constructs it and go straight to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class CardPresentRequestExtendedAuthorizationAdapter(
  kClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization>(kClass,
    syntax, emptyValue) {
  /**
   * Decoding maps each integer by calling the enum's own fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.fromValue(value)
}
