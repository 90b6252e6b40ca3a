/*
 * Models a protobuf message that declares no fields: whatever bytes arrive are stored as unknown
 * fields and echoed back on encode. The companion ADAPTER drives decode, encode, size and redact
 * from those bytes alone, and Builder and copy pass them along unchanged.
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
 * Asks for a standalone terminal refund. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class CreateTerminalRefundRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTerminalRefundRequest, CreateTerminalRefundRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the unknown bytes to the builder so they are not lost when a message is rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only unknownFields is compared, so any two instances built with defaults are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed lazily and stored in the inherited hashCode field; 0 marks it as not yet computed.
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
    // Nothing is added, so the text is always CreateTerminalRefundRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CreateTerminalRefundRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CreateTerminalRefundRequest = CreateTerminalRefundRequest(unknownFields)

  public class Builder : Message.Builder<CreateTerminalRefundRequest, Builder>() {
    override fun build(): CreateTerminalRefundRequest = CreateTerminalRefundRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTerminalRefundRequest> = object : ProtoAdapter<CreateTerminalRefundRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateTerminalRefundRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.CreateTerminalRefundRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      // Equal to the unknown byte count; when this message is nested, the enclosing writer uses
      // this size as its length prefix.
      override fun encodedSize(`value`: CreateTerminalRefundRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateTerminalRefundRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CreateTerminalRefundRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateTerminalRefundRequest {
        // No tag has a case of its own, so readUnknownField consumes each one and forEachTag
        // returns them as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundRequest(
          unknownFields = unknownFields
        )
      }

      // Clears the unknown bytes, so the redacted message encodes to nothing.
      override fun redact(`value`: CreateTerminalRefundRequest): CreateTerminalRefundRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CreateTerminalRefundRequest = Builder().apply(body).build()
  }
}
