/*
 * Immutable Wire protobuf message for a proto3 request whose only declared field is the unsigned
 * 32-bit nfcCardRemovalTimeout at tag 1, plus any unrecognized fields kept as raw bytes.
 * newBuilder, the Builder and copy move the timeout and those unknown bytes between the message
 * and a mutable builder, so a message survives a builder round trip unchanged. The companion
 * ADAPTER sizes, encodes (forward and reverse), decodes and redacts instances. A timeout of 0 is
 * the proto3 identity value and is never written to the wire.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The timeout defaults to 0, and unknownFields holds tags a decoder did not recognize, so
 * re-encoding the message writes them back.
 */
public class StopNfcDetectionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val nfcCardRemovalTimeout: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StopNfcDetectionRequest, StopNfcDetectionRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfcCardRemovalTimeout = nfcCardRemovalTimeout
    // Passing the unknown bytes to the builder lets build() reattach them, so newBuilder().build()
    // equals the original message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopNfcDetectionRequest) return false
    // Unknown bytes take part in equality, so two messages with the same timeout but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (nfcCardRemovalTimeout != other.nfcCardRemovalTimeout) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For unknown-field hash h and timeout 5, the result is h * 37 + 5.
      result = result * 37 + nfcCardRemovalTimeout.hashCode()
      this.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown fields are left out of the text, so two unequal messages can print the same.
    result += """nfcCardRemovalTimeout=$nfcCardRemovalTimeout"""
    return result.joinToString(prefix = "StopNfcDetectionRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(nfcCardRemovalTimeout: Int = this.nfcCardRemovalTimeout, unknownFields: ByteString = this.unknownFields): StopNfcDetectionRequest = StopNfcDetectionRequest(nfcCardRemovalTimeout, unknownFields)

  public class Builder : Message.Builder<StopNfcDetectionRequest, Builder>() {
    @JvmField
    public var nfcCardRemovalTimeout: Int = 0

    public fun nfcCardRemovalTimeout(nfcCardRemovalTimeout: Int): Builder {
      this.nfcCardRemovalTimeout = nfcCardRemovalTimeout
      return this
    }

    public override fun build(): StopNfcDetectionRequest = StopNfcDetectionRequest(
      nfcCardRemovalTimeout = nfcCardRemovalTimeout,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StopNfcDetectionRequest> = object : ProtoAdapter<StopNfcDetectionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopNfcDetectionRequest::class, 
      "type.googleapis.com/StopNfcDetectionRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      public override fun encodedSize(`value`: StopNfcDetectionRequest): Int {
        var size = value.unknownFields.size
        // A timeout of 0 adds nothing, and a timeout of 5 adds 2 bytes: one tag byte and one
        // varint byte.
        if (value.nfcCardRemovalTimeout != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.nfcCardRemovalTimeout)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StopNfcDetectionRequest) {
        // The declared field is written before the unknown bytes.
        if (value.nfcCardRemovalTimeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nfcCardRemovalTimeout)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StopNfcDetectionRequest) {
        // The reverse writer fills its output from the end, so writing the unknown bytes first
        // still places them after tag 1, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.nfcCardRemovalTimeout != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.nfcCardRemovalTimeout)
      }

      public override fun decode(reader: ProtoReader): StopNfcDetectionRequest {
        // Starting at 0 means a message without tag 1 decodes to the identity value, and if tag 1
        // appears more than once, the last occurrence wins.
        var nfcCardRemovalTimeout: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every other tag is buffered by readUnknownField and returned from forEachTag, so it
            // survives re-encoding.
            1 -> nfcCardRemovalTimeout = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StopNfcDetectionRequest(
          nfcCardRemovalTimeout = nfcCardRemovalTimeout,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the timeout and drops only the unknown bytes.
      public override fun redact(`value`: StopNfcDetectionRequest): StopNfcDetectionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block against a new Builder and then builds, so any field the block leaves unset
     * stays at 0.
     */
    public fun build(body: Builder.() -> Unit): StopNfcDetectionRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
