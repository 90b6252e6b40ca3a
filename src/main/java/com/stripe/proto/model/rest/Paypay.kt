/*
 * Holds a proto3 message with two optional wrapped-string fields, tags 1 and 2, and keeps any
 * unrecognized fields as raw bytes so they survive a decode and re-encode. The companion ADAPTER
 * does all wire work: decode reads each tag into locals and builds an immutable instance, and the
 * two encode paths write the same byte layout through forward and reverse writers. New instances
 * with changed values come from copy, from a Builder seeded by newBuilder, or from the companion
 * build block.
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

public class Paypay(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "reader",
    schemaIndex = 0,
  )
  @JvmField
  public val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  public val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Paypay, Paypay.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields too, so a message rebuilt from this Builder re-encodes bytes it
   * could not parse.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    reader_ = this@Paypay.reader_
    location = this@Paypay.location
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Paypay) return false
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode is a cache where 0 means not yet computed, so a hash that really comes out as
    // 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out: a message with only location "x" prints as Paypay{location=x}.
    if (reader_ != null) result += "reader_=" + reader_
    if (location != null) result += "location=" + location
    return result.joinToString(prefix = "Paypay{", separator = ", ", postfix = "}")
  }

  public fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields,
  ): Paypay = Paypay(reader_, location, unknownFields)

  public class Builder : Message.Builder<Paypay, Builder>() {
    @JvmField
    public var reader_: String? = null

    @JvmField
    public var location: String? = null

    public fun reader_(reader_: String?): Builder = apply {
      this.reader_ = reader_
    }

    public fun location(location: String?): Builder = apply {
      this.location = location
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    public override fun build(): Paypay = Paypay(
      reader_ = reader_,
      location = location,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Paypay> = object : ProtoAdapter<Paypay>(
      FieldEncoding.LENGTH_DELIMITED, 
      Paypay::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.Paypay", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      public override fun encodedSize(`value`: Paypay): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size, matching encode, which writes nothing for it.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.reader_)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.location)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Paypay) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Paypay) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to still give tag 1, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
      }

      public override fun decode(reader: ProtoReader): Paypay {
        var reader_: String? = null
        var location: String? = null
        // forEachTag returns the bytes gathered by readUnknownField; if a tag repeats, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Paypay(
          reader_ = reader_,
          location = location,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: Paypay): Paypay = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { location = "x" } yields a message with reader_ null and no unknown
     * fields.
     */
    public fun build(body: Builder.() -> Unit): Paypay = Builder().apply(body).build()
  }
}
