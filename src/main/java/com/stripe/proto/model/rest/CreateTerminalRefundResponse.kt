/*
 * Holds the one optional refund returned when a terminal refund is created, and moves it to and
 * from protobuf bytes through Wire's runtime. Instances are immutable: the constructor, copy and
 * Builder.build each make a new one, and newBuilder copies the refund and the unknown-field bytes
 * back into a Builder. Because of that, reading, changing and rewriting a message keeps tags this
 * class does not model. All wire-format work is done by ADAPTER in the companion object, which
 * hands the nested refund to RefundWithChargeExpanded.ADAPTER under tag 1.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With the OMIT_IDENTITY label a null refund is not written at all, so a response without a refund
 * encodes to nothing but its unknown-field bytes.
 */
public class CreateTerminalRefundResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.rest.RefundWithChargeExpanded#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val refund: RefundWithChargeExpanded? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTerminalRefundResponse, CreateTerminalRefundResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.refund = refund
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundResponse) return false
    // Unknown fields count toward equality, so two responses with the same refund but different
    // unread tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (refund != other.refund) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet, so a hash that
    // works out to 0 is computed again on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (refund?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a response with no refund prints as
    // CreateTerminalRefundResponse{}.
    if (refund != null) result += """refund=$refund"""
    return result.joinToString(prefix = "CreateTerminalRefundResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(refund: RefundWithChargeExpanded? = this.refund, unknownFields: ByteString =
      this.unknownFields): CreateTerminalRefundResponse = CreateTerminalRefundResponse(refund,
      unknownFields)

  public class Builder : Message.Builder<CreateTerminalRefundResponse, Builder>() {
    @JvmField
    public var refund: RefundWithChargeExpanded? = null

    public fun refund(refund: RefundWithChargeExpanded?): Builder {
      this.refund = refund
      return this
    }

    // buildUnknownFields collects any bytes added through addUnknownFields, for example by
    // newBuilder.
    public override fun build(): CreateTerminalRefundResponse = CreateTerminalRefundResponse(refund,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTerminalRefundResponse> = object :
        ProtoAdapter<CreateTerminalRefundResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateTerminalRefundResponse::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.CreateTerminalRefundResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      public override fun encodedSize(`value`: CreateTerminalRefundResponse): Int {
        var size = value.unknownFields.size
        size += RefundWithChargeExpanded.ADAPTER.encodedSizeWithTag(1, value.refund)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CreateTerminalRefundResponse) {
        RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1, value.refund)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer places bytes from back to front, so these steps run in the opposite
      // order to the forward encode and give the same layout, with the unknown fields last.
      public override fun encode(writer: ReverseProtoWriter, `value`: CreateTerminalRefundResponse) {
        writer.writeBytes(value.unknownFields)
        RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1, value.refund)
      }

      public override fun decode(reader: ProtoReader): CreateTerminalRefundResponse {
        var refund: RefundWithChargeExpanded? = null
        // forEachTag reads until the message ends and returns the bytes kept by readUnknownField;
        // if tag 1 appears twice, the later refund replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> refund = RefundWithChargeExpanded.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundResponse(refund = refund, unknownFields = unknownFields)
      }

      // Redaction hands the nested refund to its own adapter and drops all unknown fields, because
      // their contents cannot be checked.
      public override fun redact(`value`: CreateTerminalRefundResponse): CreateTerminalRefundResponse =
          value.copy(
        refund = value.refund?.let(RefundWithChargeExpanded.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers fill a Builder inside a lambda, for example build { refund = r }, and get the
     * finished message.
     */
    public inline fun build(body: Builder.() -> Unit): CreateTerminalRefundResponse =
        Builder().apply(body).build()
  }
}
