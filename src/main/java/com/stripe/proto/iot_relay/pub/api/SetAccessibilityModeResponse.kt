/*
 * Holds a proto3 response message with one text-to-speech mode field and any unknown fields read
 * from the wire. The companion `ADAPTER` encodes, decodes, sizes and redacts it, and the `Builder`
 * and `copy` create changed instances. A mode left at `TEXT_TO_SPEECH_MODE_INVALID` is never
 * written, so the default costs no bytes. When decode meets an enum number it does not know, it
 * keeps that number as an unknown field rather than failing, and a later encode writes it back
 * out.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

// Source: uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto
public class SetAccessibilityModeResponse(
  text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetAccessibilityModeResponse, SetAccessibilityModeResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * OMIT_IDENTITY means field 1 is left out of the output whenever it equals the enum's zero
   * value, `TEXT_TO_SPEECH_MODE_INVALID`.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 0
  )
  public val text_to_speech: TextToSpeechMode = text_to_speech

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    // Copying the unknown fields into the builder lets newBuilder().build() keep bytes this code
    // does not understand.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeResponse) return false
    // Unknown fields count toward equality, so two responses with the same mode but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached hash starts at 0, which means not yet computed. A hash that truly works out to 0
    // is recomputed on every call. The value is unknownFields.hashCode() * 37 + mode.hashCode().
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are left out of the text, so two unequal messages can print the same.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString =
      this.unknownFields): SetAccessibilityModeResponse = SetAccessibilityModeResponse(text_to_speech,
      unknownFields)

  public class Builder : Message.Builder<SetAccessibilityModeResponse, Builder>() {
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    public override fun build(): SetAccessibilityModeResponse =
        SetAccessibilityModeResponse(text_to_speech = text_to_speech, unknownFields =
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityModeResponse> = object :
        ProtoAdapter<SetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // For SPEAKERS the size is one key byte (field 1, varint) plus one value byte, which is 2
      // plus the length of the unknown fields. For INVALID it is the unknown fields alone.
      public override fun encodedSize(`value`: SetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetAccessibilityModeResponse): Unit {
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills the buffer from the end, so it writes the unknown fields first to
      // place them after field 1. That gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityModeResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityModeResponse {
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        // forEachTag collects every field handed to readUnknownField or addUnknownField and
        // returns them as the unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value decoded wins.
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unlisted number such as 7 is stored as an unknown varint under tag 1. The mode
              // keeps its previous value, which is INVALID if no earlier tag 1 was read.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps the mode, because the mode is not marked
      // as redacted.
      public override fun redact(`value`: SetAccessibilityModeResponse): SetAccessibilityModeResponse
          = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder and then builds it. Any field the lambda does not set keeps
     * the Builder's default.
     */
    public fun build(body: Builder.() -> Unit): SetAccessibilityModeResponse =
        Builder().apply(body).build()
  }
}
