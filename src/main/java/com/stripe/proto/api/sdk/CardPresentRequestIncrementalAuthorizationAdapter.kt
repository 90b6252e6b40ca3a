package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Maps incremental-authorization numbers read from the wire onto
 * CardPresentRequestIncrementalAuthorization constants, while Wire's EnumAdapter does the byte
 * handling.
 */
public class CardPresentRequestIncrementalAuthorizationAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization>, syntax: Syntax,
    `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization>(enumClass, syntax, `default`) {
  /**
   * The lookup is the enum's fromValue. When it finds no constant for a number, EnumAdapter
   * handles the unrecognised value, not this class.
   */
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.fromValue(value)
}
