/*
 * Holds one free-text description as an immutable proto3 message and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. Decoding builds a new instance from tag 1 and
 * keeps every other tag as raw unknownFields bytes. Encoding writes those bytes back out, so data
 * from newer schemas survives a round trip. Builder and copy both produce new instances, and
 * newBuilder seeds a Builder with the current values and unknown fields. An empty description is
 * the proto3 default and is never written to the wire.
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
 * Hardware the SDK has no model for, described in free text.
 */
public class UnknownHardware(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val hardware_description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UnknownHardware, UnknownHardware.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.hardware_description = hardware_description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnknownHardware) return false
    // Unknown fields take part in equality, so two messages with the same description but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (hardware_description != other.hardware_description) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hardware_description.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The description goes through Wire's sanitize before it is printed, and unknown fields are
    // left out of the text.
    result += """hardware_description=${sanitize(hardware_description)}"""
    return result.joinToString(prefix = "UnknownHardware{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hardware_description: String = this.hardware_description,
    unknownFields: ByteString = this.unknownFields,
  ): UnknownHardware = UnknownHardware(hardware_description, unknownFields)

  public class Builder : Message.Builder<UnknownHardware, Builder>() {
    @JvmField
    public var hardware_description: String = ""

    public fun hardware_description(hardware_description: String): Builder {
      this.hardware_description = hardware_description
      return this
    }

    override fun build(): UnknownHardware = UnknownHardware(
      hardware_description = hardware_description,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnknownHardware> = object : ProtoAdapter<UnknownHardware>(
      FieldEncoding.LENGTH_DELIMITED,
      UnknownHardware::class,
      "type.googleapis.com/com.stripe.proto.model.common.UnknownHardware",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      override fun encodedSize(`value`: UnknownHardware): Int {
        var size = value.unknownFields.size
        // The empty default is skipped, so a default instance with no unknown fields encodes to
        // zero bytes; this size has to match exactly what encode writes.
        if (value.hardware_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardware_description)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UnknownHardware) {
        if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backward, so unknown fields come first here
      // and land last, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UnknownHardware) {
        writer.writeBytes(value.unknownFields)
        if (value.hardware_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardware_description)
      }

      override fun decode(reader: ProtoReader): UnknownHardware {
        var hardware_description: String = ""
        // forEachTag reads tags until the message ends and returns whatever readUnknownField
        // gathered; if tag 1 appears twice, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hardware_description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnknownHardware(
          hardware_description = hardware_description,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps the description.
      override fun redact(`value`: UnknownHardware): UnknownHardware = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UnknownHardware = Builder().apply(body).build()
  }
}
