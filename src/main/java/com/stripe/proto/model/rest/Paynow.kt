/*
 * Carries three optional strings, reader_, location and reference, as an immutable protobuf
 * message and converts it to and from wire bytes through the companion ADAPTER. Instances come
 * from the constructor, the Builder, copy or decode; newBuilder and copy carry unknownFields
 * across, so data under unrecognised tags is kept and written back out after the known fields.
 * Every field uses the string-wrapper adapter, so null means the field is absent, which is
 * distinct from an empty string.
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

class Paynow(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "reader",
    schemaIndex = 0,
  )
  val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  val location: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  val reference: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Paynow, Paynow.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_ = reader_
    builder.location = location
    builder.reference = reference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Paynow) return false
    // Unrecognised tag data counts toward equality, so two values with equal strings but different
    // unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    if (reference != other.reference) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in super.hashCode, with 0 meaning not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      result = result * 37 + (reference?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so a value with just reader_ set to a prints as
    // Paynow{reader_=a}.
    if (reader_ != null) result += """reader_=$reader_"""
    if (location != null) result += """location=$location"""
    if (reference != null) result += """reference=$reference"""
    return result.joinToString(prefix = "Paynow{", separator = ", ", postfix = "}")
  }

  fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    reference: String? = this.reference,
    unknownFields: ByteString = this.unknownFields,
  ): Paynow = Paynow(reader_, location, reference, unknownFields)

  class Builder : Message.Builder<Paynow, Builder>() {
    @JvmField
    var reader_: String? = null

    @JvmField
    var location: String? = null

    @JvmField
    var reference: String? = null

    // Setters only assign and return this for chaining; build then adds any bytes gathered through
    // addUnknownFields via buildUnknownFields.
    fun reader_(reader_: String?): Builder {
      this.reader_ = reader_
      return this
    }

    fun location(location: String?): Builder {
      this.location = location
      return this
    }

    fun reference(reference: String?): Builder {
      this.reference = reference
      return this
    }

    override fun build(): Paynow =
        Paynow(
            reader_ = reader_,
            location = location,
            reference = reference,
            unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Paynow> = object : ProtoAdapter<Paynow>(
      FieldEncoding.LENGTH_DELIMITED, 
      Paynow::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.Paynow", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: Paynow): Int {
        var size = value.unknownFields.size
        // Null fields add zero bytes, while an empty string still costs a tag and a nested wrapper
        // message.
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.reader_)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.location)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.reference)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Paynow) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.reference)
        writer.writeBytes(value.unknownFields)
      }

      // Writing runs back to front here, so unknown fields come first and tag 1 last, which lays
      // out the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Paynow) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.reference)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
      }

      override fun decode(reader: ProtoReader): Paynow {
        var reader_: String? = null
        var location: String? = null
        var reference: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The underscore keeps this local apart from the ProtoReader parameter named reader
            // that each branch reads from; a repeated tag overwrites, so the last value wins.
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> reference = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Paynow(
          reader_ = reader_,
          location = location,
          reference = reference,
          unknownFields = unknownFields
        )
      }

      // Each non-null string goes through the string-wrapper adapter's redact, nulls stay null,
      // and unknown fields are cleared because their contents are not known here.
      override fun redact(value: Paynow): Paynow = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        reference = value.reference?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
