/*
 * Wraps an optional StageScope under tag 1 as a protobuf message, and its companion ADAPTER turns
 * it to and from bytes. decode reads tag 1 through StageScope.ADAPTER and keeps any other tag as
 * unknown bytes, while encodedSize, both encode methods and redact walk the same single field.
 * newBuilder, Builder.build and copy carry stage and the unknown bytes across unchanged, so a
 * message rebuilt from its own builder equals the original.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Health metrics of payment collection stages.
 */
public class PaymentCollectionDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val stage: StageScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentCollectionDomain, PaymentCollectionDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the same stage instance to the builder together with the unknown bytes, so build() gives
   * back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.stage = stage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before stage, and the first mismatch returns false; a null stage
   * equals only another null stage.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentCollectionDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (stage != other.stage) return false
    return true
  }

  /**
   * Folds stage into the hash with multiplier 37, and a null stage counts as 0. For example, an
   * unknown-bytes hash of 2 and a stage hash of 5 give 2*37+5 = 79. Int overflow wraps silently,
   * and a result of 0 is not kept as cached.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (stage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists stage only when it is set, so an empty message prints PaymentCollectionDomain{}; unknown
   * bytes never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (stage != null) result += """stage=$stage"""
    return result.joinToString(prefix = "PaymentCollectionDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    stage: StageScope? = this.stage,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentCollectionDomain = PaymentCollectionDomain(stage, unknownFields)

  /**
   * The public field and the chaining setter write the same stage slot, and build() reads whatever
   * was written last.
   */
  public class Builder : Message.Builder<PaymentCollectionDomain, Builder>() {
    @JvmField
    public var stage: StageScope? = null

    public fun stage(stage: StageScope?): Builder {
      this.stage = stage
      return this
    }

    override fun build(): PaymentCollectionDomain = PaymentCollectionDomain(
      stage = stage,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentCollectionDomain> = object : ProtoAdapter<PaymentCollectionDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentCollectionDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/paymentcollection/paymentcollection.proto"
    ) {
      override fun encodedSize(`value`: PaymentCollectionDomain): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null stage, which matches encodeWithTag writing
        // nothing for it.
        size += StageScope.ADAPTER.encodedSizeWithTag(1, value.stage)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentCollectionDomain) {
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing the unknown bytes first and tag 1 last
      // yields the forward layout: the field, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentCollectionDomain) {
        writer.writeBytes(value.unknownFields)
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
      }

      override fun decode(reader: ProtoReader): PaymentCollectionDomain {
        var stage: StageScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 in the stream replaces the earlier stage rather than merging with it.
            1 -> stage = StageScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentCollectionDomain(
          stage = stage,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested stage through its own adapter, which empties it, and drops the unknown
      // bytes.
      override fun redact(`value`: PaymentCollectionDomain): PaymentCollectionDomain = value.copy(
        stage = value.stage?.let(StageScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PaymentCollectionDomain = Builder().apply(body).build()
  }
}
