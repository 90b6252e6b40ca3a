/*
 * Describes a client's SDK type and version string as a proto3 message, encoded and decoded by the
 * companion ADAPTER, with the nested ClientType enum handled by its own adapter. client_type
 * follows proto3 default rules: CLIENT_TYPE_INVALID is the default and is not written.
 * client_version is nullable and tracks presence: null means absent and is not written, while an
 * empty string is written. Decoding keeps unrecognized tags and unrecognized enum numbers in
 * unknownFields so they re-encode unchanged.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The SDK a client runs and its version; a missing client_version stays null.
 */
public class VersionInfoPb(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  public val client_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VersionInfoPb, VersionInfoPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_type = client_type
    builder.client_version = client_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VersionInfoPb) return false
    if (unknownFields != other.unknownFields) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_type.hashCode()
      // Null contributes 0, and an empty string also hashes to 0, so the two hash alike even
      // though equals tells them apart.
      result = result * 37 + (client_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """client_type=$client_type"""
    // A null version is left out of the text, while client_type is always printed, including
    // CLIENT_TYPE_INVALID.
    if (client_version != null) result += """client_version=${sanitize(client_version)}"""
    return result.joinToString(prefix = "VersionInfoPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    client_type: VersionInfoPb.ClientType = this.client_type,
    client_version: String? = this.client_version,
    unknownFields: ByteString = this.unknownFields,
  ): VersionInfoPb = VersionInfoPb(client_type, client_version, unknownFields)

  public class Builder : Message.Builder<VersionInfoPb, Builder>() {
    @JvmField
    public var client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID

    @JvmField
    public var client_version: String? = null

    public fun client_type(client_type: VersionInfoPb.ClientType): Builder {
      this.client_type = client_type
      return this
    }

    public fun client_version(client_version: String?): Builder {
      this.client_version = client_version
      return this
    }

    override fun build(): VersionInfoPb = VersionInfoPb(
      client_type = client_type,
      client_version = client_version,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The SDK a client is built with.
   */
  public enum class ClientType(
    override val `value`: Int,
  ) : WireEnum {
    CLIENT_TYPE_INVALID(0),
    JS_SDK(1),
    IOS_SDK(2),
    ANDROID_SDK(3),
    JAVA_SDK(4),
    DOTNET_SDK(5),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ClientType> = object : EnumAdapter<ClientType>(
        ClientType::class,
        Syntax.PROTO_3,
        CLIENT_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): ClientType? = ClientType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ClientType? = when (value) {
        0 -> CLIENT_TYPE_INVALID
        1 -> JS_SDK
        2 -> IOS_SDK
        3 -> ANDROID_SDK
        4 -> JAVA_SDK
        5 -> DOTNET_SDK
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VersionInfoPb> = object : ProtoAdapter<VersionInfoPb>(
      FieldEncoding.LENGTH_DELIMITED,
      VersionInfoPb::class,
      "type.googleapis.com/com.stripe.proto.model.common.VersionInfoPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/version_info.proto"
    ) {
      override fun encodedSize(`value`: VersionInfoPb): Int {
        var size = value.unknownFields.size
        // CLIENT_TYPE_INVALID is skipped. For example, JS_SDK with version "1" costs 2 bytes for
        // tag 1 (a key byte and varint 1) and 3 bytes for tag 2 (a key byte, a length byte and one
        // character), 5 in all before unknown fields.
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID) size += VersionInfoPb.ClientType.ADAPTER.encodedSizeWithTag(1, value.client_type)
        // No guard is needed here because Wire counts a null value as 0 bytes, while an empty
        // string is still counted because the field tracks presence.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_version)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VersionInfoPb) {
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID) VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_version)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order so the reverse writer yields the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: VersionInfoPb) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_version)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID) VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 1, value.client_type)
      }

      override fun decode(reader: ProtoReader): VersionInfoPb {
        var client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID
        var client_version: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number outside ClientType makes the adapter throw. Catching it stores the raw
            // number as a varint unknown field under tag 1, so it survives re-encoding, and
            // client_type keeps its earlier value. For example, a lone 9 leaves
            // CLIENT_TYPE_INVALID and is written back as tag 1 with value 9.
            1 -> try {
              client_type = VersionInfoPb.ClientType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> client_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VersionInfoPb(
          client_type = client_type,
          client_version = client_version,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, including any enum numbers decode kept there; client_type
      // and client_version are kept.
      override fun redact(`value`: VersionInfoPb): VersionInfoPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): VersionInfoPb = Builder().apply(body).build()
  }
}
