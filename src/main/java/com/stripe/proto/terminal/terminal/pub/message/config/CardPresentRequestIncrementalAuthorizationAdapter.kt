/*
 * Wire enum adapter for the card-present incremental authorization request setting. Its class,
 * syntax and empty constant are constructor arguments passed unchanged to EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class CardPresentRequestIncrementalAuthorizationAdapter(
  kClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization>(kClass,
    syntax, emptyValue) {
  /**
   * The adapter adds no mapping itself; each number is resolved by the enum's fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.fromValue(value)
}
