/*
 * Holds the search index of a logged record: one optional string field with tag 1, plus any
 * unknown fields. Instances are immutable, so changes go through copy, or through newBuilder,
 * which seeds a Builder before build makes a new instance. The companion ADAPTER does the protobuf
 * encoding. Because serialNumber is nullable, null is left off the wire while an empty string is
 * still written.
 */
package com.stripe.proto.terminal.clientlogger.pub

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
 * Indices a record can be searched by: the serial number of the reader it concerns, when one is
 * known. Other received bytes are kept as unknown fields.
 */
public class SearchIndices(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "serialNumber",
    schemaIndex = 0
  )
  @JvmField
  public val serialNumber: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SearchIndices, SearchIndices.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.serialNumber = serialNumber
    // Carrying the unknown bytes into the builder keeps fields this code does not recognize when a
    // message is rebuilt.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchIndices) return false
    if (unknownFields != other.unknownFields) return false
    if (serialNumber != other.serialNumber) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplies the unknown-fields hash by 37 and adds the serial number's hash, with null
      // counting as 0. The sum is cached, but a sum of 0 is recomputed on later calls.
      result = result * 37 + (serialNumber?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is left out when null, and sanitize escapes characters that would clash with the
    // brace-and-comma layout.
    if (serialNumber != null) result += """serialNumber=${sanitize(serialNumber)}"""
    return result.joinToString(prefix = "SearchIndices{", separator = ", ", postfix = "}")
  }

  public fun copy(
    serialNumber: String? = this.serialNumber,
    unknownFields: ByteString = this.unknownFields,
  ): SearchIndices = SearchIndices(serialNumber, unknownFields)

  public class Builder : Message.Builder<SearchIndices, Builder>() {
    @JvmField
    public var serialNumber: String? = null

    public fun serialNumber(serialNumber: String?): Builder {
      this.serialNumber = serialNumber
      return this
    }

    override fun build(): SearchIndices = SearchIndices(
      serialNumber = serialNumber,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SearchIndices> = object : ProtoAdapter<SearchIndices>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchIndices::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.SearchIndices",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/search_indices.proto"
    ) {
      override fun encodedSize(`value`: SearchIndices): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for null. For an empty string it counts a tag byte and a zero
        // length byte, 2 in total.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serialNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchIndices) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serialNumber)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SearchIndices) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first puts
        // them after tag 1, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serialNumber)
      }

      override fun decode(reader: ProtoReader): SearchIndices {
        var serialNumber: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> serialNumber = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchIndices(
          serialNumber = serialNumber,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so the serial number survives and only unknown bytes are
      // dropped.
      override fun redact(`value`: SearchIndices): SearchIndices = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): SearchIndices = Builder().apply(body).build()
  }
}
