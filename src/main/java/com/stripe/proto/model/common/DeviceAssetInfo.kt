/*
 * Holds a protobuf message with no declared fields whose only use is as a scope for the nested
 * AssetType enum. Any bytes it receives are kept verbatim as unknown fields. The companion ADAPTER
 * decodes every tag into those bytes and writes them back unchanged. equals, hashCode and copy all
 * depend on the unknown fields alone, so two instances are equal exactly when those bytes match.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Scope of the device asset types. Only its AssetType enum is used; the message itself declares
 * no fields.
 */
public class DeviceAssetInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceAssetInfo, DeviceAssetInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is seeded with the unknown fields so that build() on it returns a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceAssetInfo) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hashCode field is 0 until first computed, so a hash that really is 0 is simply
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // No fields are listed, so the result is always "DeviceAssetInfo{}" whatever unknown fields
    // the message carries.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DeviceAssetInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeviceAssetInfo = DeviceAssetInfo(unknownFields)

  public class Builder : Message.Builder<DeviceAssetInfo, Builder>() {
    override fun build(): DeviceAssetInfo = DeviceAssetInfo(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The kind of device asset asked for; callers only use the default.
   */
  public enum class AssetType(
    override val `value`: Int,
  ) : WireEnum {
    ASSET_TYPE_INVALID(0),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AssetType> = object : EnumAdapter<AssetType>(
        AssetType::class,
        Syntax.PROTO_3,
        ASSET_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): AssetType? = AssetType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AssetType? = when (value) {
        0 -> ASSET_TYPE_INVALID
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceAssetInfo> = object : ProtoAdapter<DeviceAssetInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceAssetInfo::class,
      "type.googleapis.com/com.stripe.proto.model.common.DeviceAssetInfo",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_asset.proto"
    ) {
      override fun encodedSize(`value`: DeviceAssetInfo): Int {
        // The size is just the unknown-field byte count, e.g. 4 bytes kept from decoding gives 4;
        // the enclosing message adds its own key and length prefix.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceAssetInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DeviceAssetInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceAssetInfo {
        // Every tag falls to readUnknownField, so forEachTag returns all fields read as the
        // unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceAssetInfo(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields removes all content, leaving a message equal to a fresh
      // DeviceAssetInfo().
      override fun redact(`value`: DeviceAssetInfo): DeviceAssetInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DeviceAssetInfo = Builder().apply(body).build()
  }
}
