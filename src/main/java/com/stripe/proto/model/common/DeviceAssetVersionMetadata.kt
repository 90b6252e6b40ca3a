/*
 * Carries a protobuf message with no declared fields, holding its content only as unknown-field
 * bytes so whatever it receives round-trips without being read. Decoding stores every field into
 * unknownFields, and both encoders write those bytes back unchanged. equals and hashCode compare
 * only those bytes.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Metadata of one device asset version. No caller reads its content, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class DeviceAssetVersionMetadata(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceAssetVersionMetadata, DeviceAssetVersionMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown fields keeps them through a newBuilder().build() round
   * trip.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceAssetVersionMetadata) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields this always prints "DeviceAssetVersionMetadata{}", so the carried
    // bytes never appear in the text.
    return result.joinToString(prefix = "DeviceAssetVersionMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeviceAssetVersionMetadata = DeviceAssetVersionMetadata(unknownFields)

  public class Builder : Message.Builder<DeviceAssetVersionMetadata, Builder>() {
    override fun build(): DeviceAssetVersionMetadata = DeviceAssetVersionMetadata(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceAssetVersionMetadata> = object : ProtoAdapter<DeviceAssetVersionMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceAssetVersionMetadata::class,
      "type.googleapis.com/com.stripe.proto.model.common.DeviceAssetVersionMetadata",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_asset.proto"
    ) {
      override fun encodedSize(`value`: DeviceAssetVersionMetadata): Int {
        // The encoded size equals the unknown-field byte count, e.g. 10 kept bytes give 10; the
        // field key and length prefix are added by the enclosing encoder.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceAssetVersionMetadata) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives the same single block of bytes, so there is no field order to
      // reverse here.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceAssetVersionMetadata) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceAssetVersionMetadata {
        // With no known tags, forEachTag collects each field into the returned unknown-field
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceAssetVersionMetadata(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields removes all content, leaving an instance equal to the default
      // one.
      override fun redact(`value`: DeviceAssetVersionMetadata): DeviceAssetVersionMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DeviceAssetVersionMetadata = Builder().apply(body).build()
  }
}
