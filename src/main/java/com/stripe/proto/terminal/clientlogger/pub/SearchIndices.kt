package com.stripe.proto.terminal.clientlogger.pub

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
 * Indices a record can be searched by. Callers only build it empty, so it declares no fields;
 * received bytes are kept as unknown fields.
 */
public class SearchIndices(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SearchIndices, SearchIndices.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchIndices) return false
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
    return result.joinToString(prefix = "SearchIndices{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): SearchIndices = SearchIndices(unknownFields)

  public class Builder : Message.Builder<SearchIndices, Builder>() {
    override fun build(): SearchIndices = SearchIndices(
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
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchIndices) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SearchIndices) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchIndices {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchIndices(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SearchIndices): SearchIndices = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): SearchIndices = Builder().apply(body).build()
  }
}
