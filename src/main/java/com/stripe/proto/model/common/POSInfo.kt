/*
 * Holds one free-text description under protobuf tag 1 plus the bytes of unrecognised tags. The
 * companion ADAPTER handles sizing, encoding in both writer directions, decoding and redaction,
 * with the same layout as Location, so an empty description is left off the wire and comes back as
 * empty.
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
 * A point-of-sale device, described in free text.
 */
public class POSInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val description: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<POSInfo, POSInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies description and the unknown bytes, so building straight away reproduces an equal
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.description = description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is POSInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (description != other.description) return false
    return true
  }

  /**
   * Cached hash with 0 as the not-yet-computed marker; unknown bytes hashing to 4 and description
   * hashing to 10 give 4*37+10 = 158.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + description.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints description, even when empty, so the output is never just POSInfo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """description=${sanitize(description)}"""
    return result.joinToString(prefix = "POSInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    description: String = this.description,
    unknownFields: ByteString = this.unknownFields,
  ): POSInfo = POSInfo(description, unknownFields)

  public class Builder : Message.Builder<POSInfo, Builder>() {
    @JvmField
    public var description: String = ""

    public fun description(description: String): Builder {
      this.description = description
      return this
    }

    override fun build(): POSInfo = POSInfo(
      description = description,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<POSInfo> = object : ProtoAdapter<POSInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      POSInfo::class,
      "type.googleapis.com/com.stripe.proto.model.common.POSInfo",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/common/device_info.proto"
    ) {
      // Must match both encoders. A description of 20 ASCII characters costs one key byte, one
      // length byte and 20 data bytes, 22 in all, while an empty one costs nothing.
      override fun encodedSize(`value`: POSInfo): Int {
        var size = value.unknownFields.size
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.description)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: POSInfo) {
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
        writer.writeBytes(value.unknownFields)
      }

      // Runs backwards relative to the forward encoder, so tag 1 still comes before the unknown
      // bytes in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: POSInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.description)
      }

      // A repeated tag 1 overwrites the earlier text, and every other tag is gathered into the
      // returned unknown bytes.
      override fun decode(reader: ProtoReader): POSInfo {
        var description: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return POSInfo(
          description = description,
          unknownFields = unknownFields
        )
      }

      // Leaves description intact, so when HardwareModel redacts its pos_info, only the unknown
      // bytes are removed from it.
      override fun redact(`value`: POSInfo): POSInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): POSInfo = Builder().apply(body).build()
  }
}
