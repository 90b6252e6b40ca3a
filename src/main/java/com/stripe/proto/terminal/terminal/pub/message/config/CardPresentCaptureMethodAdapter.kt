/*
 * Wire enum adapter for the card-present capture method. The caller supplies the class, syntax and
 * empty value instead of having them fixed here.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

internal class CardPresentCaptureMethodAdapter(
  kClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod>,
  syntax: Syntax,
  emptyValue: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod>(kClass, syntax,
    emptyValue) {
  /**
   * Number-to-constant lookup is delegated to the enum's own fromValue.
   */
  override fun fromValue(`value`: Int) =
      ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.fromValue(value)
}
