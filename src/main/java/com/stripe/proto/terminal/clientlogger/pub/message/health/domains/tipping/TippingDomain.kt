/*
 * Groups tipping health data into one protobuf message: an optional StageScope at tag 1 and an
 * optional DiscreteScope at tag 2. The companion ADAPTER handles bytes. decode sends each known
 * tag to the matching nested adapter and keeps other tags as unknown bytes, while encodedSize,
 * both encode methods and redact cover the same two fields. newBuilder, Builder.build and copy
 * carry both fields plus the unknown bytes, so a new field has to be added to each of them and to
 * the adapter, or it drops out on a round trip.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping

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
 * Health metrics of tip collection.
 */
public class TippingDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val stage: StageScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val discrete: DiscreteScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TippingDomain, TippingDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Both nested messages are shared by reference with the builder, together with the unknown
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.stage = stage
    builder.discrete = discrete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknown bytes, then stage, then discrete, and stops at the first mismatch; null equals
   * only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TippingDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (stage != other.stage) return false
    if (discrete != other.discrete) return false
    return true
  }

  /**
   * Folds in stage and then discrete with multiplier 37, with null counting as 0. An unknown-bytes
   * hash of 1, a stage hash of 2 and a discrete hash of 3 give (1*37+2)*37+3 = 1446. Overflow
   * wraps, and the value is cached unless it is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (stage?.hashCode() ?: 0)
      result = result * 37 + (discrete?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed, so with both fields null the text is TippingDomain{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (stage != null) result += """stage=$stage"""
    if (discrete != null) result += """discrete=$discrete"""
    return result.joinToString(prefix = "TippingDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    stage: StageScope? = this.stage,
    discrete: DiscreteScope? = this.discrete,
    unknownFields: ByteString = this.unknownFields,
  ): TippingDomain = TippingDomain(stage, discrete, unknownFields)

  public class Builder : Message.Builder<TippingDomain, Builder>() {
    @JvmField
    public var stage: StageScope? = null

    @JvmField
    public var discrete: DiscreteScope? = null

    public fun stage(stage: StageScope?): Builder {
      this.stage = stage
      return this
    }

    public fun discrete(discrete: DiscreteScope?): Builder {
      this.discrete = discrete
      return this
    }

    override fun build(): TippingDomain = TippingDomain(
      stage = stage,
      discrete = discrete,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TippingDomain> = object : ProtoAdapter<TippingDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      TippingDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/tipping/tipping.proto"
    ) {
      // A null field adds 0 bytes here and is skipped by encodeWithTag, which keeps size and
      // output in step.
      override fun encodedSize(`value`: TippingDomain): Int {
        var size = value.unknownFields.size
        size += StageScope.ADAPTER.encodedSizeWithTag(1, value.stage)
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(2, value.discrete)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TippingDomain) {
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 2, value.discrete)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills back to front, so unknown bytes go first and tag 1 last; this
      // matches the forward layout of tag 1, tag 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TippingDomain) {
        writer.writeBytes(value.unknownFields)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 2, value.discrete)
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
      }

      override fun decode(reader: ProtoReader): TippingDomain {
        var stage: StageScope? = null
        var discrete: DiscreteScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier nested message rather than merging with it.
            1 -> stage = StageScope.ADAPTER.decode(reader)
            2 -> discrete = DiscreteScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TippingDomain(
          stage = stage,
          discrete = discrete,
          unknownFields = unknownFields
        )
      }

      // Each present child is redacted by its own adapter, which empties it, and the unknown bytes
      // are dropped.
      override fun redact(`value`: TippingDomain): TippingDomain = value.copy(
        stage = value.stage?.let(StageScope.ADAPTER::redact),
        discrete = value.discrete?.let(DiscreteScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TippingDomain = Builder().apply(body).build()
  }
}
