/*
 * Lets Wire's EnumAdapter turn integers read from the wire into CaptureMethod constants by passing
 * each number to the enum's own lookup.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CaptureMethodAdapter(enumClass: KClass<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod>, syntax: Syntax, `default`: FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod) : EnumAdapter<FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod>(enumClass, syntax, `default`) {
  /**
   * EnumAdapter calls this with the raw number while decoding. If no constant is found, the base
   * adapter treats the number as unrecognised.
   */
  protected override fun fromValue(`value`: Int) = FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings.CaptureMethod.fromValue(value)
}
