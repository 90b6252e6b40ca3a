/*
 * Holds one proto3 boolean, skip_cvc, together with any fields not known to this schema, as an
 * immutable protobuf message. Builder and newBuilder move the flag and unknown fields to and from
 * the constructor, while the companion ADAPTER reads and writes the bytes. Because skip_cvc is a
 * plain bool with identity omitted, false is never written and a missing field decodes as false,
 * so the two cannot be told apart on the wire.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvc",
    schemaIndex = 0,
  )
  val skip_cvc: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvc = skip_cvc
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    if (unknownFields != other.unknownFields) return false
    if (skip_cvc != other.skip_cvc) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached nonzero hash is returned at once; 0 means it has not been computed yet.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
    // result.
    result = result * 37 + skip_cvc.hashCode()
    super.hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike nullable fields, skip_cvc is always listed, e.g. a default instance prints
    // MotoConfiguration{skip_cvc=false}.
    result += """skip_cvc=$skip_cvc"""
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  fun copy(skip_cvc: Boolean = this.skip_cvc, unknownFields: ByteString = this.unknownFields):
      MotoConfiguration = MotoConfiguration(skip_cvc, unknownFields)

  class Builder : Message.Builder<MotoConfiguration, Builder>() {
    var skip_cvc: Boolean = false

    fun skip_cvc(skip_cvc: Boolean): Builder {
      this.skip_cvc = skip_cvc
      return this
    }

    override fun build(): MotoConfiguration = MotoConfiguration(
      skip_cvc = skip_cvc,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MotoConfiguration> = object : ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotoConfiguration::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.MotoConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      override fun encodedSize(`value`: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // A true flag adds 2 bytes, one for the tag-1 varint key and one for the value; false adds
        // nothing, so a default instance with no unknown fields has size 0.
        if (value.skip_cvc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvc)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MotoConfiguration) {
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MotoConfiguration) {
        // Unknown fields go into the reverse writer first so they end up after skip_cvc, matching
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
      }

      override fun decode(reader: ProtoReader): MotoConfiguration {
        // Starts at false so an absent tag 1 yields the proto3 default; if tag 1 repeats, the last
        // value read is kept.
        var skip_cvc: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvc = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvc = skip_cvc,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; skip_cvc is carried over unchanged.
      override fun redact(`value`: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write MotoConfiguration.build { skip_cvc = true } instead of chaining Builder
     * calls.
     */
    inline fun build(body: Builder.() -> Unit): MotoConfiguration = Builder().apply(body).build()
  }
}
