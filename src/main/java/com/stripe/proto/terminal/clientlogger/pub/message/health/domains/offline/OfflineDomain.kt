/*
 * Wire protobuf message grouping two optional sub-messages for offline mode: discrete, a
 * DiscreteScope at tag 1, and ttpi_saf, a TtpiSafScope at tag 2. Its ADAPTER sizes, writes, reads
 * and redacts each child by delegating to that child's own ADAPTER, so the nested bytes are
 * whatever those adapters produce. Unrecognized tags are kept in unknownFields and written back
 * after the known ones. Instances are immutable and are made through the constructor, copy(), the
 * Builder or the build DSL.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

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
 * Health metrics of offline mode: discrete events and the store-and-forward scope.
 */
public class OfflineDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val discrete: DiscreteScope? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.TtpiSafScope#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val ttpi_saf: TtpiSafScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineDomain, OfflineDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Returns a Builder that starts from this instance's two children and its unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discrete = discrete
    builder.ttpi_saf = ttpi_saf
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each child is compared with its own equals, so a DiscreteScope child holding different unknown
   * bytes makes two domains unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (discrete != other.discrete) return false
    if (ttpi_saf != other.ttpi_saf) return false
    return true
  }

  /**
   * Uses the same 37-multiplier fold, where a null child adds 0; an instance with only discrete
   * set hashes to (u * 37 + d) * 37, where u and d are the hashes of the unknown bytes and the
   * child.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (discrete?.hashCode() ?: 0)
      result = result * 37 + (ttpi_saf?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A present but empty discrete prints as discrete=DiscreteScope{}, which tells it apart from a
   * null one, since null fields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (discrete != null) result += """discrete=$discrete"""
    if (ttpi_saf != null) result += """ttpi_saf=$ttpi_saf"""
    return result.joinToString(prefix = "OfflineDomain{", separator = ", ", postfix = "}")
  }

  public fun copy(
    discrete: DiscreteScope? = this.discrete,
    ttpi_saf: TtpiSafScope? = this.ttpi_saf,
    unknownFields: ByteString = this.unknownFields,
  ): OfflineDomain = OfflineDomain(discrete, ttpi_saf, unknownFields)

  public class Builder : Message.Builder<OfflineDomain, Builder>() {
    @JvmField
    public var discrete: DiscreteScope? = null

    @JvmField
    public var ttpi_saf: TtpiSafScope? = null

    public fun discrete(discrete: DiscreteScope?): Builder {
      this.discrete = discrete
      return this
    }

    public fun ttpi_saf(ttpi_saf: TtpiSafScope?): Builder {
      this.ttpi_saf = ttpi_saf
      return this
    }

    override fun build(): OfflineDomain = OfflineDomain(
      discrete = discrete,
      ttpi_saf = ttpi_saf,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfflineDomain> = object : ProtoAdapter<OfflineDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/offline/offline.proto"
    ) {
      // A set but empty discrete adds 2 bytes (one key byte for tag 1 and a 0 length), while a
      // null one adds 0, so the presence of an empty DiscreteScope survives the wire.
      override fun encodedSize(`value`: OfflineDomain): Int {
        var size = value.unknownFields.size
        size += DiscreteScope.ADAPTER.encodedSizeWithTag(1, value.discrete)
        size += TtpiSafScope.ADAPTER.encodedSizeWithTag(2, value.ttpi_saf)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineDomain) {
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
        TtpiSafScope.ADAPTER.encodeWithTag(writer, 2, value.ttpi_saf)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes, then tag 2, then tag 1, so tag 1 comes first in the final
      // prepended buffer.
      override fun encode(writer: ReverseProtoWriter, `value`: OfflineDomain) {
        writer.writeBytes(value.unknownFields)
        TtpiSafScope.ADAPTER.encodeWithTag(writer, 2, value.ttpi_saf)
        DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
      }

      override fun decode(reader: ProtoReader): OfflineDomain {
        var discrete: DiscreteScope? = null
        var ttpi_saf: TtpiSafScope? = null
        // Each child body is length-delimited and is read by that child's adapter; if a tag
        // repeats, the later child overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> discrete = DiscreteScope.ADAPTER.decode(reader)
            2 -> ttpi_saf = TtpiSafScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineDomain(
          discrete = discrete,
          ttpi_saf = ttpi_saf,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its adapter, which for discrete empties its unknown
      // bytes, and also drops this level's unknown bytes.
      override fun redact(`value`: OfflineDomain): OfflineDomain = value.copy(
        discrete = value.discrete?.let(DiscreteScope.ADAPTER::redact),
        ttpi_saf = value.ttpi_saf?.let(TtpiSafScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version id for the message class; changing it would break reading
     * Java-serialized instances written with the old value.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): OfflineDomain = Builder().apply(body).build()
  }
}
