/*
 * ApiLocation is a proto3 message for the Wire library with a single string field, country, under
 * tag 1, plus any unknown fields kept from decoding. The ADAPTER in the companion object encodes,
 * decodes, sizes and redacts it. The Builder and the build DSL create instances, and newBuilder
 * and copy derive new ones from an existing message. Equality and the cached hash cover both
 * country and the unknown fields.
 */
package com.stripe.proto.api.rest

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

class ApiLocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val country: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApiLocation, ApiLocation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields as well as country, so a message rebuilt from its builder still
   * encodes them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country = country
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiLocation) return false
    if (unknownFields != other.unknownFields) return false
    if (country != other.country) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; if the
    // real hash comes out as 0, it is computed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The country is passed through sanitize before it is printed.
    result += """country=${sanitize(country)}"""
    return result.joinToString(prefix = "ApiLocation{", separator = ", ", postfix = "}")
  }

  fun copy(country: String = this.country, unknownFields: ByteString = this.unknownFields): ApiLocation = ApiLocation(country, unknownFields)

  class Builder : Message.Builder<ApiLocation, Builder>() {
    var country: String = ""

    fun country(country: String): Builder {
      this.country = country
      return this
    }

    override fun build(): ApiLocation = ApiLocation(
      country = country,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiLocation> = object : ProtoAdapter<ApiLocation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiLocation::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiLocation", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      override fun encodedSize(value: ApiLocation): Int {
        var size = value.unknownFields.size
        // Under proto3 OMIT_IDENTITY, an empty country is left out, so its size counts only the
        // unknown fields.
        if (value.country != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ApiLocation) {
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown fields first
      // still puts them after tag 1 in the output, just as the forward encoder does.
      override fun encode(writer: ReverseProtoWriter, value: ApiLocation) {
        writer.writeBytes(value.unknownFields)
        if (value.country != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
      }

      override fun decode(reader: ProtoReader): ApiLocation {
        var country: String = ""
        // forEachTag collects every unrecognised tag into unknownFields; if tag 1 appears twice,
        // the last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiLocation(
          country = country,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and leaves country as it is.
      override fun redact(value: ApiLocation): ApiLocation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder, so fields the lambda does not set keep their defaults,
     * such as an empty country.
     */
    fun build(body: Builder.() -> Unit): ApiLocation {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
