/*
 * Supplies the mapping from integer to constant for the extended-authorization request enum, so
 * Wire's EnumAdapter can decode it inside card-present payment settings.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardPresentRequestExtendedAuthorizationAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization>, syntax: Syntax, `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization>(enumClass, syntax, `default`) {
  /**
   * Only decoding needs this hook, because encoding uses the constant's own value. Adding
   * constants therefore needs no change here.
   */
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.fromValue(value)
}
