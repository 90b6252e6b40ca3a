/*
 * Carries two optional strings, reader_ and location, and turns them to and from protobuf bytes
 * using Wire's StringValue wrapper adapter. The message is immutable. Changes go through copy, or
 * through newBuilder followed by Builder.build, and both keep the unknown-field bytes. ADAPTER in
 * the companion object does all encoding, decoding, sizing and redaction. Each field keeps a fixed
 * tag, 1 for reader_ and 2 for location, and every method uses the same tag numbers. Because the
 * wrapper adapter is used, a null field is left out of the bytes, while a string that is present
 * is written as a nested wrapper message.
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
 * The schema name of tag 1 is reader, as declaredName shows, but the Kotlin property is reader_.
 */
public class DemoPay(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    declaredName = "reader",
    schemaIndex = 0,
  )
  public val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
  )
  public val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DemoPay, DemoPay.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reader_ = reader_
    builder.location = location
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DemoPay) return false
    // Unknown fields take part in equality, so messages that differ only in tags this class does
    // not read are not equal.
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // With both fields null the result is unknownFields.hashCode() * 37 * 37, that is times
      // 1369; the value is cached in super.hashCode, with 0 meaning not computed.
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so DemoPay(location = "x") prints as DemoPay{location=x}.
    if (reader_ != null) result += """reader_=$reader_"""
    if (location != null) result += """location=$location"""
    return result.joinToString(prefix = "DemoPay{", separator = ", ", postfix = "}")
  }

  public fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields,
  ): DemoPay = DemoPay(reader_, location, unknownFields)

  public class Builder : Message.Builder<DemoPay, Builder>() {
    @JvmField
    public var reader_: String? = null

    @JvmField
    public var location: String? = null

    public fun reader_(reader_: String?): Builder {
      this.reader_ = reader_
      return this
    }

    public fun location(location: String?): Builder {
      this.location = location
      return this
    }

    // The message gets any unknown-field bytes added to this builder, for example by newBuilder.
    public override fun build(): DemoPay = DemoPay(reader_, location, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DemoPay> = object : ProtoAdapter<DemoPay>(
      FieldEncoding.LENGTH_DELIMITED, 
      DemoPay::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.DemoPay", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      public override fun encodedSize(`value`: DemoPay): Int {
        var size = value.unknownFields.size
        // Each present string is wrapped, so reader_ = "ab" adds 6 bytes: 1 key byte, 1 length
        // byte and a 4-byte inner message (key, length and 2 bytes of text).
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.reader_)
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.location)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DemoPay) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end backwards, so writing unknown fields
      // first and then tag 2 before tag 1 gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: DemoPay) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.location)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.reader_)
      }

      public override fun decode(reader: ProtoReader): DemoPay {
        // reader here is the ProtoReader parameter, so the decoded tag 1 value goes into the local
        // reader_; a repeated tag overwrites the earlier value.
        var reader_: String? = null
        var location: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DemoPay(reader_ = reader_, location = location, unknownFields = unknownFields)
      }

      // Each non-null string goes through the wrapper adapter's redact, nulls stay null, and
      // unknown fields are cleared.
      public override fun redact(`value`: DemoPay): DemoPay = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set fields inside a lambda, for example build { location = "x" }, and get the
     * finished message.
     */
    public inline fun build(body: Builder.() -> Unit): DemoPay = Builder().apply(body).build()
  }
}
