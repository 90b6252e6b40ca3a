/*
 * Holds a single proto3 string field, description, as an immutable Wire message and converts it to
 * and from the protobuf wire format. Instances come from the constructor, copy or the Builder. The
 * companion ADAPTER does all sizing, encoding and decoding. Fields with other tags are kept as raw
 * unknownFields bytes and written back unchanged. An empty description is the default and is never
 * written, so it decodes back as empty.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ApiPOSInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiPOSInfo, ApiPOSInfo.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Carries over both the description and the unknown field bytes, so building again gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiPOSInfo) return false
    // Unknown field bytes count for equality, so two messages with the same description but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (description != other.description) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + description.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = buildList(1) {
    this += "description=${sanitize(description)}"
  }.joinToString(prefix = "ApiPOSInfo{", separator = ", ", postfix = "}")

  public fun copy(description: String = this.description, unknownFields: ByteString =
      this.unknownFields): ApiPOSInfo = ApiPOSInfo(description, unknownFields)

  public class Builder : Message.Builder<ApiPOSInfo, Builder>() {
    @JvmField
    public var description: String = ""

    public fun description(description: String): Builder {
      this.description = description
      return this
    }

    override fun build(): ApiPOSInfo = ApiPOSInfo(description, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiPOSInfo> = object : ProtoAdapter<ApiPOSInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiPOSInfo::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.ApiPOSInfo", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      override fun encodedSize(value: ApiPOSInfo): Int {
        var size = value.unknownFields.size
        // This must skip an empty description exactly as encode does, or the computed size would
        // not match the bytes written.
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.description)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiPOSInfo) {
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApiPOSInfo) {
        // A reverse writer fills from the end backward, so writing the unknown bytes first puts
        // them after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.description)
      }

      @Suppress("DEPRECATION")
      override fun decode(reader: ProtoReader): ApiPOSInfo {
        var description: String = ""
        // If tag 1 appears more than once, the last value wins. Every other tag is collected into
        // the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiPOSInfo(
          description = description,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the description and drops only the unknown bytes.
      override fun redact(`value`: ApiPOSInfo): ApiPOSInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { description = "x" } gives the same message as ApiPOSInfo("x").
     */
    public inline fun build(block: Builder.() -> Unit): ApiPOSInfo = Builder().apply(block).build()
  }
}
