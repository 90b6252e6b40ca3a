/*
 * Top-level message for update health metrics. It has one optional EndToEndScope under tag 1 and
 * delegates that value's size, bytes and redaction to EndToEndScope.ADAPTER. Values are immutable
 * and are changed through copy or newBuilder, both of which keep unknown fields. Bytes nest one
 * level deeper than the scope: a scope of 5 bytes becomes 7 here, adding a one-byte key for tag 1
 * and a one-byte length.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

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
 * Health metrics of reader software updates.
 */
public class UpdatesDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val end_to_end: EndToEndScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdatesDomain, UpdatesDomain.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the scope reference and the unknown fields into a fresh builder, so an unchanged
   * build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.end_to_end = end_to_end
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns false at the first difference, checking unknown fields first and then end_to_end by
   * its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatesDomain) return false
    if (unknownFields != other.unknownFields) return false
    if (end_to_end != other.end_to_end) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, which reads 0 until
   * then. The formula is unknownFields hash times 37, plus the scope hash or 0 when null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (end_to_end?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null scope prints as UpdatesDomain{}.
    if (end_to_end != null) result += """end_to_end=$end_to_end"""
    return result.joinToString(prefix = "UpdatesDomain{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance, and the receiver is left unchanged.
   */
  public fun copy(
    end_to_end: EndToEndScope? = this.end_to_end,
    unknownFields: ByteString = this.unknownFields,
  ): UpdatesDomain = UpdatesDomain(end_to_end, unknownFields)

  public class Builder : Message.Builder<UpdatesDomain, Builder>() {
    @JvmField
    public var end_to_end: EndToEndScope? = null

    // Accepts null, which clears the scope. It returns this builder so calls can be chained.
    public fun end_to_end(end_to_end: EndToEndScope?): Builder {
      this.end_to_end = end_to_end
      return this
    }

    // Unknown fields come from whatever the builder collected, for example through newBuilder.
    override fun build(): UpdatesDomain = UpdatesDomain(
      end_to_end = end_to_end,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdatesDomain> = object : ProtoAdapter<UpdatesDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdatesDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/updates/updates.proto"
    ) {
      override fun encodedSize(`value`: UpdatesDomain): Int {
        var size = value.unknownFields.size
        // A null scope adds 0. A present but empty scope still costs 2 bytes, a key and a zero
        // length.
        size += EndToEndScope.ADAPTER.encodedSizeWithTag(1, value.end_to_end)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdatesDomain) {
        EndToEndScope.ADAPTER.encodeWithTag(writer, 1, value.end_to_end)
        // Unknown fields are re-emitted raw after the known tag.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, because ReverseProtoWriter writes back to front.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdatesDomain) {
        writer.writeBytes(value.unknownFields)
        EndToEndScope.ADAPTER.encodeWithTag(writer, 1, value.end_to_end)
      }

      override fun decode(reader: ProtoReader): UpdatesDomain {
        var end_to_end: EndToEndScope? = null
        // Fields other than tag 1 are kept as raw bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value instead of merging it.
            1 -> end_to_end = EndToEndScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatesDomain(
          end_to_end = end_to_end,
          unknownFields = unknownFields
        )
      }

      // The scope is redacted recursively, null is kept and unknown fields are cleared.
      override fun redact(`value`: UpdatesDomain): UpdatesDomain = value.copy(
        end_to_end = value.end_to_end?.let(EndToEndScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder block, for example UpdatesDomain.build { end_to_end = scope }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UpdatesDomain = Builder().apply(body).build()
  }
}
