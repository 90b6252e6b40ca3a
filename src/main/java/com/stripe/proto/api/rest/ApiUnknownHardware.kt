/*
 * Wraps a single free-text hardware description and converts it to and from protobuf bytes through
 * the companion ADAPTER. The field follows proto3 default handling: an empty string is never
 * written, and a missing tag decodes to an empty string, so an empty value and an absent one
 * cannot be told apart after a round trip. Unknown tags are kept in unknownFields and written back
 * on encode.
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
 * The REST form of UnknownHardware.
 */
public class ApiUnknownHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val hardware_description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiUnknownHardware, ApiUnknownHardware.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the description and the retained unknown bytes, so the builder reproduces the same
   * encoding.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardware_description = hardware_description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality needs both the same unknown bytes and the same description; an empty description
   * equals one that was never set.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiUnknownHardware) return false
    if (unknownFields != other.unknownFields) return false
    if (hardware_description != other.hardware_description) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. The description is
   * never null, so no null branch is needed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hardware_description.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints hardware_description, even when it is empty, and passes it through Wire's
   * sanitize before joining.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """hardware_description=${sanitize(hardware_description)}"""
    return result.joinToString(prefix = "ApiUnknownHardware{", separator = ", ", postfix = "}")
  }

  /**
   * An argument left out keeps the current value; there is no null here, so clearing means passing
   * an empty string.
   */
  public fun copy(
    hardware_description: String = this.hardware_description,
    unknownFields: ByteString = this.unknownFields,
  ): ApiUnknownHardware = ApiUnknownHardware(hardware_description, unknownFields)

  public class Builder : Message.Builder<ApiUnknownHardware, Builder>() {
    @JvmField
    public var hardware_description: String = ""

    public fun hardware_description(hardware_description: String): Builder {
      this.hardware_description = hardware_description
      return this
    }

    override fun build(): ApiUnknownHardware = ApiUnknownHardware(
      hardware_description = hardware_description,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiUnknownHardware> = object : ProtoAdapter<ApiUnknownHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      ApiUnknownHardware::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ApiUnknownHardware",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/device_info.proto"
    ) {
      // For example, "abc" adds 5 bytes (one for the tag-1 key, one for the length and three for
      // the characters), while "" adds nothing.
      override fun encodedSize(`value`: ApiUnknownHardware): Int {
        var size = value.unknownFields.size
        if (value.hardware_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardware_description)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiUnknownHardware) {
        // Skipping "" here must match the same check in encodedSize, or the declared size and the
        // written bytes would differ.
        if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes go first because the reverse writer fills from the end, which leaves
      // them after tag 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: ApiUnknownHardware) {
        writer.writeBytes(value.unknownFields)
        if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
      }

      override fun decode(reader: ProtoReader): ApiUnknownHardware {
        var hardware_description: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read; with no tag 1 at all, the description
            // stays "".
            1 -> hardware_description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiUnknownHardware(
          hardware_description = hardware_description,
          unknownFields = unknownFields
        )
      }

      // The description is not masked; only unknownFields is cleared.
      override fun redact(`value`: ApiUnknownHardware): ApiUnknownHardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ApiUnknownHardware = Builder().apply(body).build()
  }
}
