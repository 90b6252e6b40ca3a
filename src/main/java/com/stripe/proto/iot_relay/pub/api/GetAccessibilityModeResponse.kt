/*
 * Holds one text-to-speech mode as a proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. Instances are immutable. Changes go through copy, or through
 * newBuilder followed by build, and both carry along the retained unknown bytes. The adapter
 * leaves the field out when it equals TEXT_TO_SPEECH_MODE_INVALID, so that constant is both the
 * default and what decode yields when nothing was sent.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

public class GetAccessibilityModeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    jsonName = "textToSpeech",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeResponse, GetAccessibilityModeResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Unknown bytes are copied as well, so a message rebuilt after an edit still re-emits fields
   * this class never understood.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two responses with the same mode but different
   * unrecognized fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that truly works out to 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The mode is printed on every call, even when it is the default constant.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "GetAccessibilityModeResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString
      = this.unknownFields): GetAccessibilityModeResponse =
      GetAccessibilityModeResponse(text_to_speech, unknownFields)

  public class Builder : Message.Builder<GetAccessibilityModeResponse, Builder>() {
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    public override fun build(): GetAccessibilityModeResponse =
        GetAccessibilityModeResponse(
      text_to_speech = text_to_speech,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetAccessibilityModeResponse> = object :
        ProtoAdapter<GetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // This must count exactly the bytes encode writes, so it applies the same default check. A
      // constant numbered below 128 costs 2 bytes: key byte 8 (1 shl 3, varint type 0) plus one
      // value byte.
      public override fun encodedSize(value: GetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            size += TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetAccessibilityModeResponse) {
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so the steps run opposite to
      // the forward encode and field 1 still lands ahead of the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      public override fun decode(reader: ProtoReader): GetAccessibilityModeResponse {
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that TextToSpeechMode does not define throws here. The catch stores it as a
            // VARINT unknown field so it is re-encoded unchanged, and text_to_speech keeps its
            // prior value. When tag 1 repeats, the last readable value wins.
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; the mode is kept.
      public override fun redact(value: GetAccessibilityModeResponse): GetAccessibilityModeResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the block to a fresh Builder and then builds, so callers can set text_to_speech
     * inside braces.
     */
    public fun build(body: Builder.() -> Unit): GetAccessibilityModeResponse =
        Builder().apply(body).build()
  }
}
