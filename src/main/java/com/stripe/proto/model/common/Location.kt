/*
 * Wraps a single country string under protobuf tag 1, together with the bytes of any unrecognised
 * tags, and its companion ADAPTER sizes, writes, reads and redacts it. The field is proto3 and
 * marked OMIT_IDENTITY, so an empty country is never written and reads back as empty.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Where the device is, as a country code.
 */
public class Location(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val country: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Location, Location.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so a decoded instance with extra tags differs from one
   * built with the same country.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Location) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    return true
  }

  /**
   * Cached the same way as the other messages here: unknown bytes hashing to 5 and country hashing
   * to 7 give 5*37+7 = 192, which is stored because it is not 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the optional fields elsewhere, country is always printed, even when empty, after
   * passing through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "Location{", separator = ", ", postfix = "}")
  }

  public fun copy(
    country: String = this.country,
    unknownFields: ByteString = this.unknownFields,
  ): Location = Location(country, unknownFields)

  public class Builder : Message.Builder<Location, Builder>() {
    @JvmField
    public var country: String = ""

    public fun country(country: String): Builder {
      this.country = country
      return this
    }

    override fun build(): Location = Location(
      country = country,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Location> = object : ProtoAdapter<Location>(
      FieldEncoding.LENGTH_DELIMITED,
      Location::class,
      "type.googleapis.com/com.stripe.proto.model.common.Location",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      // An empty country adds nothing. Otherwise tag 1 costs one key byte, a varint length and the
      // UTF-8 bytes, so a two-letter code takes 1+1+2 = 4 bytes; both encoders must match this.
      override fun encodedSize(`value`: Location): Int {
        var size = value.unknownFields.size
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Location) {
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer fills from the end, the unknown bytes go in first so they land
      // after tag 1 in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: Location) {
        writer.writeBytes(value.unknownFields)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
      }

      // A missing tag 1 leaves country empty, and a repeated tag 1 keeps the last value read.
      override fun decode(reader: ProtoReader): Location {
        var country: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Location(
          country = country,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; country survives redaction unchanged.
      override fun redact(`value`: Location): Location = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Location = Builder().apply(body).build()
  }
}
