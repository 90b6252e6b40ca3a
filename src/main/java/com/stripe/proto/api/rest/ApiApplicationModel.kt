/*
 * Holds two strings, app_id and app_version, and converts them to and from protobuf bytes through
 * the companion ADAPTER. It follows proto3 rules: an empty string is the default and is never
 * written. Decoding maps tags 1 and 2 to the fields and keeps all other tags as unknown bytes,
 * which encoding appends after the known fields. newBuilder, Builder and copy move the values
 * between immutable instances, and redact only strips the unknown bytes.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The REST form of ApplicationModel.
 */
public class ApiApplicationModel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val app_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val app_version: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiApplicationModel, ApiApplicationModel.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the retained unknown bytes, so building from an unchanged builder
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_id = app_id
    builder.app_version = app_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiApplicationModel) return false
    // Retained unknown bytes are compared first. Messages with identical strings but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (app_id != other.app_id) return false
    if (app_version != other.app_version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached on Message, with 0 meaning not computed. Each field is folded in with a
    // multiply by 37 that wraps on overflow.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + app_version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings are always printed, even when empty, and each passes through sanitize first.
    result += """app_id=${sanitize(app_id)}"""
    result += """app_version=${sanitize(app_version)}"""
    return result.joinToString(prefix = "ApiApplicationModel{", separator = ", ", postfix = "}")
  }

  public fun copy(
    app_id: String = this.app_id,
    app_version: String = this.app_version,
    unknownFields: ByteString = this.unknownFields,
  ): ApiApplicationModel = ApiApplicationModel(app_id, app_version, unknownFields)

  public class Builder : Message.Builder<ApiApplicationModel, Builder>() {
    @JvmField
    public var app_id: String = ""

    @JvmField
    public var app_version: String = ""

    public fun app_id(app_id: String): Builder {
      this.app_id = app_id
      return this
    }

    public fun app_version(app_version: String): Builder {
      this.app_version = app_version
      return this
    }

    override fun build(): ApiApplicationModel = ApiApplicationModel(
      app_id = app_id,
      app_version = app_version,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiApplicationModel> = object : ProtoAdapter<ApiApplicationModel>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiApplicationModel::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ApiApplicationModel",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/device_info.proto"
    ) {
      override fun encodedSize(`value`: ApiApplicationModel): Int {
        var size = value.unknownFields.size
        // Worked size: app_id "abc" costs 1 key byte for tag 1, 1 length byte and 3 data bytes, 5
        // bytes in all. An empty app_id costs nothing because it is skipped.
        if (value.app_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id)
        if (value.app_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiApplicationModel) {
        // Empty strings are skipped, so decoding yields "" both for an explicit empty value and
        // for an absent one; the two cannot be told apart.
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApiApplicationModel) {
        // Fields go in descending tag order with unknown bytes first, because ReverseProtoWriter
        // prepends each write. The finished bytes match the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.app_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
        if (value.app_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id)
      }

      override fun decode(reader: ProtoReader): ApiApplicationModel {
        // Locals start at the proto3 default, so a tag missing from the input leaves "".
        var app_id: String = ""
        var app_version: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> app_id = ProtoAdapter.STRING.decode(reader)
            2 -> app_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiApplicationModel(
          app_id = app_id,
          app_version = app_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; app_id and app_version pass through unchanged.
      override fun redact(`value`: ApiApplicationModel): ApiApplicationModel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version marker used when the message goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lambda-based builder for Kotlin callers, hidden from Java by JvmSynthetic.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ApiApplicationModel = Builder().apply(body).build()
  }
}
