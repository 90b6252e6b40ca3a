/*
 * Carries a request to set a device's text-to-speech accessibility mode as an immutable proto3
 * message with a device id string under tag 1 and a TextToSpeechMode enum under tag 2. A field
 * left at its default (an empty id or TEXT_TO_SPEECH_MODE_INVALID) is not written to the wire and
 * decodes back as that default, so a default and an absent value look the same to a reader. The
 * companion ADAPTER sizes, encodes in forward or reverse order, decodes and redacts the message.
 * Builder, newBuilder and copy produce changed instances and carry unknown fields along.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class SetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    jsonName = "textToSpeech",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityModeRequest, SetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeRequest) return false
    // Unknown fields take part in equality along with both known fields.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field multiplies the running value by 37 before adding its own hash, so swapping
      // which request holds which values changes the result. The result is cached in the hashCode
      // field unless it comes out as 0.
      result = result * 37 + device_id.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even at their defaults, and the device id is passed through Wire's
    // sanitize first.
    result += """device_id=${sanitize(device_id)}"""
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    text_to_speech: TextToSpeechMode = this.text_to_speech,
    unknownFields: ByteString = this.unknownFields,
  ): SetAccessibilityModeRequest = SetAccessibilityModeRequest(device_id, text_to_speech,
      unknownFields)

  public class Builder : Message.Builder<SetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    // Setters store the value unchecked and return the same Builder for chaining. Nothing is
    // validated until build.
    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    public override fun build(): SetAccessibilityModeRequest =
        SetAccessibilityModeRequest(device_id, text_to_speech, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityModeRequest> = object :
        ProtoAdapter<SetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      public override fun encodedSize(`value`: SetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        // These default checks must match encode exactly, or the size reported for a
        // length-delimited embedding would not match the bytes actually written.
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(2, value.text_to_speech)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetAccessibilityModeRequest): Unit {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer,
            2, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: SetAccessibilityModeRequest): Unit {
        writer.writeBytes(value.unknownFields)
        // Fields are written in descending tag order because the reverse writer prepends. The
        // final bytes then read tag 1, tag 2, unknown fields, as in the forward encode.
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer,
            2, value.text_to_speech)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityModeRequest {
        var device_id: String = ""
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> device_id = ProtoAdapter.STRING.decode(reader)
          // A number missing from TextToSpeechMode throws. The catch stores that number as a
          // varint unknown field under tag 2 so that re-encoding reproduces it, while
          // text_to_speech keeps its default or a value decoded earlier. For example, an
          // unrecognized 7 on the wire leaves the mode INVALID and adds tag 2 = 7 to
          // unknownFields.
          2 -> try {
            text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          else -> reader.readUnknownField(tag)
        }
        }
        return SetAccessibilityModeRequest(
          device_id = device_id,
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared. device_id and text_to_speech come through redaction
      // unchanged.
      public override fun redact(`value`: SetAccessibilityModeRequest): SetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers build inline, e.g. SetAccessibilityModeRequest.build { device_id = id;
     * text_to_speech = mode }.
     */
    public inline fun build(block: Builder.() -> Unit): SetAccessibilityModeRequest =
        Builder().apply(block).build()
  }
}
