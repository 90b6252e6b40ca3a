/*
 * Wraps three optional proto3 fields as an immutable Wire message with a Builder and a binary
 * ADAPTER: a nested DeviceAssetVersionMetadata, a nested UrlPb that is marked redacted, and the
 * string s3_version_id. Absent nested messages are null and are encoded through their own ADAPTERs
 * under tags 1 and 2, while the string uses tag 3 and is skipped when empty. resource_location is
 * the one redacted field: toString masks it and ADAPTER.redact removes it, while metadata is
 * redacted by its own adapter. Unknown tags survive decoding in unknownFields and take part in
 * equality, hashing and re-encoding.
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
import okio.ByteString

@Suppress("DEPRECATION")
class ResourceWithMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceAssetVersionMetadata#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val metadata: DeviceAssetVersionMetadata? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.UrlPb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "resourceLocation",
    schemaIndex = 1,
    redacted = true,
  )
  val resource_location: UrlPb? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "s3VersionId",
    schemaIndex = 2,
  )
  val s3_version_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResourceWithMetadata, ResourceWithMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so building from the untouched builder gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.metadata = metadata
    builder.resource_location = resource_location
    builder.s3_version_id = s3_version_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResourceWithMetadata) return false
    // Unknown bytes count toward equality, so messages with the same known fields but different
    // extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (metadata != other.metadata) return false
    if (resource_location != other.resource_location) return false
    if (s3_version_id != other.s3_version_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cached hash as not yet computed; a null nested message adds 0 to the running
    // value before the next multiplication by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      result = result * 37 + (resource_location?.hashCode() ?: 0)
      result = result * 37 + s3_version_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (metadata != null) result += """metadata=$metadata"""
    // The location's value is never printed, only a mask showing that it is present, and the entry
    // is left out when the field is null.
    if (resource_location != null) result += """resource_location=██"""
    // s3_version_id is always listed, even when empty.
    result += """s3_version_id=${sanitize(s3_version_id)}"""
    return result.joinToString(prefix = "ResourceWithMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(
    metadata: DeviceAssetVersionMetadata? = this.metadata,
    resource_location: UrlPb? = this.resource_location,
    s3_version_id: String = this.s3_version_id,
    unknownFields: ByteString = this.unknownFields
  ): ResourceWithMetadata = ResourceWithMetadata(metadata, resource_location, s3_version_id, unknownFields)

  /**
   * Public fields start at the same defaults as the constructor, each setter returns the builder
   * for chaining, and build attaches any unknown fields added earlier.
   */
  class Builder : Message.Builder<ResourceWithMetadata, Builder>() {
    @JvmField
    var metadata: DeviceAssetVersionMetadata? = null

    @JvmField
    var resource_location: UrlPb? = null

    @JvmField
    var s3_version_id: String = ""

    fun metadata(metadata: DeviceAssetVersionMetadata?): Builder {
      this.metadata = metadata
      return this
    }

    fun resource_location(resource_location: UrlPb?): Builder {
      this.resource_location = resource_location
      return this
    }

    fun s3_version_id(s3_version_id: String): Builder {
      this.s3_version_id = s3_version_id
      return this
    }

    override fun build(): ResourceWithMetadata {
      return ResourceWithMetadata(
        metadata = metadata,
        resource_location = resource_location,
        s3_version_id = s3_version_id,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResourceWithMetadata> = object : ProtoAdapter<ResourceWithMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      ResourceWithMetadata::class,
      "type.googleapis.com/com.stripe.proto.model.common.ResourceWithMetadata",
      Syntax.PROTO_3,
      null,
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      override fun encodedSize(value: ResourceWithMetadata): Int {
        var size = value.unknownFields.size
        // A null nested message adds nothing, but a present one always costs its key and length
        // prefix, so an empty nested metadata still takes 2 bytes: one key byte and a zero length
        // byte.
        if (value.metadata != null) size += DeviceAssetVersionMetadata.ADAPTER.encodedSizeWithTag(1, value.metadata)
        if (value.resource_location != null) size += UrlPb.ADAPTER.encodedSizeWithTag(2, value.resource_location)
        if (value.s3_version_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.s3_version_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResourceWithMetadata) {
        if (value.metadata != null) DeviceAssetVersionMetadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
        if (value.resource_location != null) UrlPb.ADAPTER.encodeWithTag(writer, 2, value.resource_location)
        if (value.s3_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.s3_version_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown bytes first and then tags 3, 2 and 1
      // leaves the buffer in the order tag 1, 2, 3 and then unknown bytes, matching the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ResourceWithMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.s3_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.s3_version_id)
        if (value.resource_location != null) UrlPb.ADAPTER.encodeWithTag(writer, 2, value.resource_location)
        if (value.metadata != null) DeviceAssetVersionMetadata.ADAPTER.encodeWithTag(writer, 1, value.metadata)
      }

      override fun decode(reader: ProtoReader): ResourceWithMetadata {
        var metadata: DeviceAssetVersionMetadata? = null
        var resource_location: UrlPb? = null
        var s3_version_id: String = ""
        // Each nested field is decoded by its own adapter from its length-delimited slice; a
        // repeated tag replaces the earlier value, and unmatched tags are kept in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> metadata = DeviceAssetVersionMetadata.ADAPTER.decode(reader)
            2 -> resource_location = UrlPb.ADAPTER.decode(reader)
            3 -> s3_version_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResourceWithMetadata(
          metadata = metadata,
          resource_location = resource_location,
          s3_version_id = s3_version_id,
          unknownFields = unknownFields
        )
      }

      // Drops resource_location entirely, strips unknown fields and redacts metadata through its
      // adapter when it is present; s3_version_id is kept unchanged.
      override fun redact(value: ResourceWithMetadata): ResourceWithMetadata = value.copy(
        metadata = value.metadata?.let(DeviceAssetVersionMetadata.ADAPTER::redact),
        resource_location = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then builds the message, so fields left unset keep
     * their defaults.
     */
    inline fun build(body: Builder.() -> Unit): ResourceWithMetadata = Builder().apply(body).build()
  }
}
