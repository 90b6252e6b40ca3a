/*
 * Represents an immutable proto3 message that holds a repeated list of PaymentMethodSpec entries
 * under tag 1 and an optional Metadata under tag 2, and keeps any unrecognized fields as raw
 * bytes. Instances come from the constructor, copy, the Builder or the companion build DSL. The
 * companion ADAPTER handles sizing, encoding, decoding and redaction, and hands each field to
 * PaymentMethodSpec.ADAPTER or Metadata.ADAPTER. Decoding followed by re-encoding carries unknown
 * fields through unchanged.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class PaymentMethodSpecs(
  payment_method_specs: List<PaymentMethodSpec> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.Metadata#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val metadata: Metadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpecs, PaymentMethodSpecs.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "paymentMethodSpecs",
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not show up
   * here, and it rejects a list that contains null.
   */
  @JvmField
  val payment_method_specs: List<PaymentMethodSpec> =
      immutableCopyOf("payment_method_specs", payment_method_specs)

  fun copy(
    payment_method_specs: List<PaymentMethodSpec> = this.payment_method_specs,
    metadata: Metadata? = this.metadata,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpecs = PaymentMethodSpecs(payment_method_specs, metadata, unknownFields)

  /**
   * The builder gets the same list reference; build() sends it back through the constructor, which
   * copies it again.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_method_specs = payment_method_specs
    builder.metadata = metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with identical known fields but
   * different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpecs) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_specs != other.payment_method_specs) return false
    if (metadata != other.metadata) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
   * that really comes out as 0 is recomputed on every call. It is computed as ((u * 37) +
   * specsHash) * 37 + metadataHash, where a null metadata contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_method_specs.hashCode()
      result = result * 37 + (metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty list and a null metadata are left out, so a default instance prints as
   * "PaymentMethodSpecs{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_method_specs.isNotEmpty()) result += """payment_method_specs=$payment_method_specs"""
    if (metadata != null) result += """metadata=$metadata"""
    return result.joinToString(prefix = "PaymentMethodSpecs{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<PaymentMethodSpecs, Builder>() {
    @JvmField
    var payment_method_specs: List<PaymentMethodSpec> = emptyList()

    @JvmField
    var metadata: Metadata? = null

    /**
     * Rejects a list that contains null before storing it, so the failure happens here rather than
     * later in build().
     */
    fun payment_method_specs(payment_method_specs: List<PaymentMethodSpec>): Builder {
      checkElementsNotNull(payment_method_specs)
      this.payment_method_specs = payment_method_specs
      return this
    }

    fun metadata(metadata: Metadata?): Builder {
      this.metadata = metadata
      return this
    }

    override fun build(): PaymentMethodSpecs =
        PaymentMethodSpecs(payment_method_specs, metadata, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodSpecs> = object :
        ProtoAdapter<PaymentMethodSpecs>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpecs::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpecs", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // An empty list and a null metadata each add 0 bytes, so a default message's size is just
      // the size of its unknown fields.
      override fun encodedSize(value: PaymentMethodSpecs): Int {
        var size = value.unknownFields.size
        size += PaymentMethodSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_method_specs)
        size += Metadata.ADAPTER.encodedSizeWithTag(2, value.metadata)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentMethodSpecs) {
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
        Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so writing unknown fields, then
      // tag 2, then tag 1 produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSpecs) {
        writer.writeBytes(value.unknownFields)
        Metadata.ADAPTER.encodeWithTag(writer, 2, value.metadata)
        PaymentMethodSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_method_specs)
      }

      // The list is created only when the first tag-1 record appears, and each tag-1 record
      // appends one element in wire order. If tag 2 appears more than once, the last value wins.
      // Any other tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): PaymentMethodSpecs {
        var payment_method_specs: MutableList<PaymentMethodSpec>? = null
        var metadata: Metadata? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> (payment_method_specs ?: mutableListOf<PaymentMethodSpec>().also {
              payment_method_specs = it
            }).add(PaymentMethodSpec.ADAPTER.decode(reader))
            2 -> metadata = Metadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpecs(
          payment_method_specs = payment_method_specs.orEmpty(),
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Each list element and the metadata are redacted through their own adapters, and all
      // unknown bytes are dropped.
      override fun redact(value: PaymentMethodSpecs): PaymentMethodSpecs = value.copy(
        payment_method_specs =
            value.payment_method_specs.redactElements(PaymentMethodSpec.ADAPTER),
        metadata = value.metadata?.let(Metadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and returns build()'s result, for example build {
     * metadata(m) }.
     */
    fun build(body: Builder.() -> Unit): PaymentMethodSpecs {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
