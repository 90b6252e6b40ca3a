/*
 * Stands for a protobuf message with no declared fields; anything decoded is kept as unknown
 * bytes, and the companion ADAPTER writes exactly those bytes back. Builder, copy, equals and
 * hashCode all work from unknownFields alone, and redact clears it.
 */
package com.stripe.proto.api.sdk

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
 * Asks for the list of transactions. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class ListTransactionsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsRequest, ListTransactionsRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * newBuilder carries the unknown bytes over, so rebuilding does not lose data read from the
   * wire.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only unknownFields decides equality, so ListTransactionsRequest() equals any instance decoded
   * from empty input.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListTransactionsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // No entries are ever added, so this always returns ListTransactionsRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ListTransactionsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ListTransactionsRequest = ListTransactionsRequest(unknownFields)

  public class Builder : Message.Builder<ListTransactionsRequest, Builder>() {
    override fun build(): ListTransactionsRequest = ListTransactionsRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListTransactionsRequest> = object : ProtoAdapter<ListTransactionsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ListTransactionsRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      // The size is the unknown byte count alone, so an instance built with defaults measures 0
      // bytes.
      override fun encodedSize(`value`: ListTransactionsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // The forward and reverse writers both receive the same single block of unknown bytes, so
      // their outputs match.
      override fun encode(writer: ProtoWriter, `value`: ListTransactionsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ListTransactionsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ListTransactionsRequest {
        // With no tag cases, forEachTag passes every field to readUnknownField and returns the
        // collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ListTransactionsRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting always yields a message equal to ListTransactionsRequest().
      override fun redact(`value`: ListTransactionsRequest): ListTransactionsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ListTransactionsRequest = Builder().apply(body).build()
  }
}
