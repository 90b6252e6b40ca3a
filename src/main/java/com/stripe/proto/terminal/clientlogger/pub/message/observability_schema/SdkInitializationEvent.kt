/*
 * Carries an SDK session id string as a proto3 message and converts it to and from the wire format
 * through ADAPTER. An empty id is the default: it is never written, and after decoding it cannot
 * be told apart from an absent field. Bytes under any tag other than 1 are kept in unknownFields,
 * compared in equals, hashed and written back on encode. The Builder and copy paths both end in
 * the constructor, which takes the id and the retained bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SdkInitializationEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sdkSessionId",
    schemaIndex = 0,
  )
  @JvmField
  val sdk_session_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SdkInitializationEvent, SdkInitializationEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sdk_session_id = sdk_session_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both the id and the retained unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkInitializationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (sdk_session_id != other.sdk_session_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field with 0 meaning not yet computed, so a hash that is
    // really 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sdk_session_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through sanitize before it is placed inside the brace-wrapped, comma-separated
    // text.
    result += """sdk_session_id=${sanitize(sdk_session_id)}"""
    return result.joinToString(prefix = "SdkInitializationEvent{", separator = ", ", postfix = "}")
  }

  fun copy(sdk_session_id: String = this.sdk_session_id, unknownFields: ByteString =
      this.unknownFields): SdkInitializationEvent = SdkInitializationEvent(sdk_session_id,
      unknownFields)

  class Builder :
      Message.Builder<SdkInitializationEvent, Builder>() {
    @JvmField
    var sdk_session_id: String = ""

    fun sdk_session_id(sdk_session_id: String): Builder {
      this.sdk_session_id = sdk_session_id
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, so an event rebuilt
    // from newBuilder keeps the unknown bytes of the original.
    override fun build() = SdkInitializationEvent(sdk_session_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SdkInitializationEvent> = object : ProtoAdapter<SdkInitializationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkInitializationEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
    ) {
      override fun encodedSize(`value`: SdkInitializationEvent): Int {
        // For id "abc" the field adds one key byte, one length byte and three data bytes, 5 bytes
        // on top of the unknown bytes; an empty id adds nothing.
        var size = value.unknownFields.size
        if (value.sdk_session_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.sdk_session_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SdkInitializationEvent) {
        // The empty-string check mirrors encodedSize, so the written length matches the computed
        // size.
        if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.sdk_session_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SdkInitializationEvent) {
        // Written back to front, so unknown bytes come first here and still end up after the id in
        // the output.
        writer.writeBytes(value.unknownFields)
        if (value.sdk_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.sdk_session_id)
      }

      override fun decode(reader: ProtoReader): SdkInitializationEvent {
        var sdk_session_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once the last value wins; every other tag is read raw and
            // kept as unknown bytes.
            1 -> sdk_session_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SdkInitializationEvent(
          sdk_session_id = sdk_session_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are cleared; the session id is kept as it is.
      override fun redact(`value`: SdkInitializationEvent): SdkInitializationEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and builds it, so an id not set in body stays empty.
     */
    inline fun build(body: Builder.() -> Unit): SdkInitializationEvent = Builder().apply(body).build()
  }
}
