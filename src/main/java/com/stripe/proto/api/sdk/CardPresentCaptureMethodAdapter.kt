/*
 * Decodes card-present capture method numbers for Wire. EnumAdapter reads the integer, and this
 * subclass resolves it through CardPresentCaptureMethod's own lookup.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * EnumAdapter owns all encoding and decoding logic. This subclass supplies only the step from
 * number to constant and keeps no state.
 */
public class CardPresentCaptureMethodAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod>, syntax: Syntax, `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod) :
    EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod>(enumClass, syntax, `default`) {
  protected override fun fromValue(`value`: Int) =
      FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CardPresent.CardPresentCaptureMethod.fromValue(value)
}
