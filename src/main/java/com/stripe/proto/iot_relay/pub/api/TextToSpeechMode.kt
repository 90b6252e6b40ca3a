/*
 * Lists the text-to-speech modes as proto3 enum constants, each with its wire number. The adapter
 * maps numbers back to constants through fromValue, and INVALID (0) is the proto3 default.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

// Source: uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto
public enum class TextToSpeechMode(
  public override val `value`: Int
) : WireEnum {
  /**
   * Being the zero value, this constant is what an unset field decodes to, and the message encoder
   * never writes it.
   */
  TEXT_TO_SPEECH_MODE_INVALID(0),
  OFF(1),
  SPEAKERS(2),
  HEADPHONES(3),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextToSpeechMode> = object : EnumAdapter<TextToSpeechMode>(
      TextToSpeechMode::class, 
      Syntax.PROTO_3,
      TEXT_TO_SPEECH_MODE_INVALID
    ) {
      override fun fromValue(`value`: Int): TextToSpeechMode? = TextToSpeechMode.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TextToSpeechMode? = when (value) {
      0 -> TEXT_TO_SPEECH_MODE_INVALID
      1 -> OFF
      2 -> SPEAKERS
      3 -> HEADPHONES
      else -> null
    }
  }
}
