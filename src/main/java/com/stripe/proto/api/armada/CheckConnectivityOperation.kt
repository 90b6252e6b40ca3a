/*
 * Defines a protobuf message that carries one optional nested connectivity result under field tag
 * 1. Bytes from unrecognised fields are kept so they survive a round trip. The constructor, copy,
 * newBuilder and Builder all carry the same two values. ADAPTER sizes, encodes, decodes and
 * redacts the message, and the base class uses it for serialization.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult
import okio.ByteString

class CheckConnectivityOperation(
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "stripeApi",
      schemaIndex = 0
  )
  val stripe_api: CheckConnectivityResult? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckConnectivityOperation, CheckConnectivityOperation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.stripe_api = stripe_api
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityOperation) return false
    // Unknown fields count toward equality, so two messages with the same stripe_api but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (stripe_api != other.stripe_api) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With h as the hash of the unknown fields and stripe_api null, the result is h*37 + 0.
      result = result * 37 + (stripe_api?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as CheckConnectivityOperation{}.
    if (stripe_api != null) result += """stripe_api=$stripe_api"""
    return result.joinToString(prefix = "CheckConnectivityOperation{", separator = ", ", postfix =
        "}")
  }

  fun copy(stripe_api: CheckConnectivityResult? = this.stripe_api, unknownFields: ByteString =
      this.unknownFields): CheckConnectivityOperation = CheckConnectivityOperation(stripe_api,
      unknownFields)

  class Builder : Message.Builder<CheckConnectivityOperation, Builder>() {
    @JvmField
    var stripe_api: CheckConnectivityResult? = null

    fun stripe_api(stripe_api: CheckConnectivityResult?): Builder = apply {
      this.stripe_api = stripe_api
    }

    // Attaches any unknown fields gathered through addUnknownFields, as newBuilder does when it
    // copies an existing message.
    override fun build(): CheckConnectivityOperation = CheckConnectivityOperation(stripe_api,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckConnectivityOperation> = object :
        ProtoAdapter<CheckConnectivityOperation>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityOperation::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.CheckConnectivityOperation", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(value: CheckConnectivityOperation): Int {
        // The size starts from the raw unknown bytes, and a null field adds nothing, which matches
        // encode writing nothing for it.
        var size = value.unknownFields.size
        if (value.stripe_api != null) size +=
            CheckConnectivityResult.ADAPTER.encodedSizeWithTag(1, value.stripe_api)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckConnectivityOperation) {
        if (value.stripe_api != null) CheckConnectivityResult.ADAPTER.encodeWithTag(writer, 1,
            value.stripe_api)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CheckConnectivityOperation) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // places them after field 1. This gives the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.stripe_api != null) CheckConnectivityResult.ADAPTER.encodeWithTag(writer, 1,
            value.stripe_api)
      }

      override fun decode(reader: ProtoReader): CheckConnectivityOperation {
        var stripe_api: CheckConnectivityResult? = null
        // forEachTag gathers unrecognised tags into the returned ByteString. If tag 1 appears more
        // than once, each later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> stripe_api = CheckConnectivityResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityOperation(
          stripe_api = stripe_api,
          unknownFields = unknownFields
        )
      }

      // Redaction removes all unknown bytes and passes the nested result to that type's own
      // redact.
      override fun redact(value: CheckConnectivityOperation): CheckConnectivityOperation =
          value.copy(
        stripe_api = value.stripe_api?.let(CheckConnectivityResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder and then builds, for example build { stripe_api = r }.
     */
    inline fun build(body: Builder.() -> Unit): CheckConnectivityOperation = Builder().apply(body).build()
  }
}
