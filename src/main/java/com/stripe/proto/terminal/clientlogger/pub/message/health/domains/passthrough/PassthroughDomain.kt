/*
 * Wire protobuf message holding four optional sub-messages of passthrough data collection: two
 * StageScope values at tags 1 and 2 and two DiscreteScope values at tags 3 and 4. Each method
 * walks the four fields in tag order (or in reverse for the ReverseProtoWriter) and delegates
 * nested sizing, writing, reading and redaction to the child type's ADAPTER. Because each pair of
 * fields shares a type, the tag number alone decides which field a child lands in, so swapping
 * tags in encode or decode would quietly exchange data. Unrecognized tags stay in unknownFields
 * and are written back after the known fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough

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
 * Health metrics of passthrough data collection: the collection and network call stages, and
 * counts of invalid data and failures.
 */
public class PassthroughDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val collection_stage: StageScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.StageScope#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val network_call_stage: StageScope? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val invalid_collected_data: DiscreteScope? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.DiscreteScope#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val collection_failure: DiscreteScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PassthroughDomain, PassthroughDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four children plus the unknown bytes; any field added to the constructor also needs
   * a line here, in copy(), build(), equals, hashCode, toString and all four adapter methods.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.collection_stage = collection_stage
    builder.network_call_stage = network_call_stage
    builder.invalid_collected_data = invalid_collected_data
    builder.collection_failure = collection_failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes and then the fields in declaration order, stopping at the first
   * mismatch.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PassthroughDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (collection_stage != other.collection_stage) return false
    if (network_call_stage != other.network_call_stage) return false
    if (invalid_collected_data != other.invalid_collected_data) return false
    if (collection_failure != other.collection_failure) return false
    return true
  }

  /**
   * Computes (((u * 37 + a) * 37 + b) * 37 + c) * 37 + d over the hashes of the unknown bytes and
   * the four children in order, with 0 for each null child. With a hypothetical u = 1 and only
   * collection_failure set, with hash 2, the result is 1 * 37^4 + 2 = 1874163. Larger values wrap
   * around silently in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (collection_stage?.hashCode() ?: 0)
      result = result * 37 + (network_call_stage?.hashCode() ?: 0)
      result = result * 37 + (invalid_collected_data?.hashCode() ?: 0)
      result = result * 37 + (collection_failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Output follows tag order and skips null fields; with only the two counts set it prints
   * PassthroughDomain{invalid_collected_data=DiscreteScope{}, collection_failure=DiscreteScope{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (collection_stage != null) result += """collection_stage=$collection_stage"""
    if (network_call_stage != null) result += """network_call_stage=$network_call_stage"""
    if (invalid_collected_data != null) result += """invalid_collected_data=$invalid_collected_data"""
    if (collection_failure != null) result += """collection_failure=$collection_failure"""
    return result.joinToString(prefix = "PassthroughDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Calls the constructor positionally, so the argument order must match its parameter order;
   * because each pair shares a type, a swap would still compile.
   */
  public fun copy(
    collection_stage: StageScope? = this.collection_stage,
    network_call_stage: StageScope? = this.network_call_stage,
    invalid_collected_data: DiscreteScope? = this.invalid_collected_data,
    collection_failure: DiscreteScope? = this.collection_failure,
    unknownFields: ByteString = this.unknownFields,
  ): PassthroughDomain = PassthroughDomain(collection_stage, network_call_stage, invalid_collected_data, collection_failure, unknownFields)

  /**
   * All fields start as null, so calling build() on a fresh Builder gives an instance with nothing
   * set.
   */
  public class Builder : Message.Builder<PassthroughDomain, Builder>() {
    @JvmField
    public var collection_stage: StageScope? = null

    @JvmField
    public var network_call_stage: StageScope? = null

    @JvmField
    public var invalid_collected_data: DiscreteScope? = null

    @JvmField
    public var collection_failure: DiscreteScope? = null

    public fun collection_stage(collection_stage: StageScope?): Builder {
      this.collection_stage = collection_stage
      return this
    }

    public fun network_call_stage(network_call_stage: StageScope?): Builder {
      this.network_call_stage = network_call_stage
      return this
    }

    public fun invalid_collected_data(invalid_collected_data: DiscreteScope?): Builder {
      this.invalid_collected_data = invalid_collected_data
      return this
    }

    public fun collection_failure(collection_failure: DiscreteScope?): Builder {
      this.collection_failure = collection_failure
      return this
    }

    override fun build(): PassthroughDomain = PassthroughDomain(
      collection_stage = collection_stage,
      network_call_stage = network_call_stage,
      invalid_collected_data = invalid_collected_data,
      collection_failure = collection_failure,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PassthroughDomain> = object : ProtoAdapter<PassthroughDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      PassthroughDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/passthrough/passthrough.proto"
    ) {
      // Each present child costs a key byte, a length varint and its body, so an empty
      // DiscreteScope at tag 3 or 4 costs 2 bytes and a null one costs 0. Tags up to 15 fit in a
      // one-byte key, so all four keys are one byte each.
      override fun encodedSize(`value`: PassthroughDomain): Int {
        var size = value.unknownFields.size
        size += StageScope.ADAPTER.encodedSizeWithTag(1, value.collection_stage)
        size += StageScope.ADAPTER.encodedSizeWithTag(2, value.network_call_stage)
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(3, value.invalid_collected_data)
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(4, value.collection_failure)
        return size
      }

      // Writes tags 1 through 4 in ascending order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: PassthroughDomain) {
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.collection_stage)
        StageScope.ADAPTER.encodeWithTag(writer, 2, value.network_call_stage)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 3, value.invalid_collected_data)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 4, value.collection_failure)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in descending tag order because this writer prepends, which gives the same final
      // layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: PassthroughDomain) {
        writer.writeBytes(value.unknownFields)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 4, value.collection_failure)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 3, value.invalid_collected_data)
        StageScope.ADAPTER.encodeWithTag(writer, 2, value.network_call_stage)
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.collection_stage)
      }

      override fun decode(reader: ProtoReader): PassthroughDomain {
        var collection_stage: StageScope? = null
        var network_call_stage: StageScope? = null
        var invalid_collected_data: DiscreteScope? = null
        var collection_failure: DiscreteScope? = null
        // Tags 1 and 2 both decode as StageScope and tags 3 and 4 both decode as DiscreteScope, so
        // only the tag picks the target field; if a tag is seen twice, the later child is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> collection_stage = StageScope.ADAPTER.decode(reader)
            2 -> network_call_stage = StageScope.ADAPTER.decode(reader)
            3 -> invalid_collected_data = DiscreteScope.ADAPTER.decode(reader)
            4 -> collection_failure = DiscreteScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PassthroughDomain(
          collection_stage = collection_stage,
          network_call_stage = network_call_stage,
          invalid_collected_data = invalid_collected_data,
          collection_failure = collection_failure,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its type's adapter, keeps null children null, and
      // empties this message's own unknown bytes.
      override fun redact(`value`: PassthroughDomain): PassthroughDomain = value.copy(
        collection_stage = value.collection_stage?.let(StageScope.ADAPTER::redact),
        network_call_stage = value.network_call_stage?.let(StageScope.ADAPTER::redact),
        invalid_collected_data = value.invalid_collected_data?.let(DiscreteScope.ADAPTER::redact),
        collection_failure = value.collection_failure?.let(DiscreteScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PassthroughDomain = Builder().apply(body).build()
  }
}
