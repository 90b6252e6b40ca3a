/*
 * Models a proto3 message that carries two optional string-wrapper fields, tag 1 and tag 2, plus
 * the bytes of any unrecognized fields. The immutable Klarna value turns into a mutable Builder
 * through newBuilder and back through build, while the companion ADAPTER sizes, encodes, decodes
 * and redacts it. Decoding collects the known tags into locals and keeps every other tag as
 * unknownFields. Encoding writes those bytes back out, so they survive a decode and re-encode
 * round trip.
 */
package com.stripe.proto.model.rest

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
 * Both fields use the STRING_VALUE wrapper adapter, so null means the field is absent from the
 * encoding.
 */
class Klarna(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "reader",
    schemaIndex = 0,
  )
  @JvmField
  val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Klarna, Klarna.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_ = this.reader_
    builder.location = this.location
    // Copying unknownFields keeps unrecognized data when the message is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Klarna) return false
    // Equality also compares the unknown field bytes, so messages that differ only in unrecognized
    // data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that truly works
    // out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an empty message prints as Klarna{}.
    if (reader_ != null) result += """reader_=$reader_"""
    if (location != null) result += """location=$location"""
    return result.joinToString(prefix = "Klarna{", separator = ", ", postfix = "}")
  }

  fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields
  ): Klarna = Klarna(reader_, location, unknownFields)

  class Builder : Message.Builder<Klarna, Builder>() {
    @JvmField
    var reader_: String? = null

    @JvmField
    var location: String? = null

    fun reader_(reader_: String?): Builder {
      this.reader_ = reader_
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    override fun build(): Klarna = Klarna(
      reader_ = reader_,
      location = location,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Klarna> = object : ProtoAdapter<Klarna>(
      FieldEncoding.LENGTH_DELIMITED, 
      Klarna::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.Klarna", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: Klarna): Int {
        var size = value.unknownFields.size
        // Each present field adds the size of its tag, length prefix and payload; absent fields
        // add nothing.
        if (value.reader_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.reader_)
        if (value.location != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.location)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Klarna) {
        if (value.reader_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
        if (value.location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.location)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the parts go in reverse order, with
      // unknownFields first, to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Klarna) {
        writer.writeBytes(value.unknownFields)
        if (value.location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.location)
        if (value.reader_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.reader_)
      }

      override fun decode(reader: ProtoReader): Klarna {
        var reader_ : String? = null
        var location : String? = null
        // forEachTag loops until the message ends and returns the bytes gathered by
        // readUnknownField; if a tag repeats, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Klarna(
          reader_ = reader_,
          location = location,
          unknownFields = unknownFields
        )
      }

      // Redaction passes each present string through STRING_VALUE.redact and drops unknownFields
      // entirely.
      override fun redact(`value`: Klarna): Klarna = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY)
    }

    /**
     * Runs block on a fresh Builder and then builds it, for example Klarna.build { location = x }.
     */
    inline fun build(block: Klarna.Builder.() -> Unit): Klarna = Builder().apply(block).build()
  }
}
