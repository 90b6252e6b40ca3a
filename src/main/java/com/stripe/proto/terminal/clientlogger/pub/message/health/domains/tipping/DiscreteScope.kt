/*
 * Models a counted tipping event as a protobuf message with no declared fields, so the unknown
 * bytes kept by Message are its whole content. The companion ADAPTER reads every incoming tag into
 * those bytes and writes them back verbatim from either writer, so fields from a newer schema pass
 * through untouched. TippingDomain embeds it under tag 2 by way of this ADAPTER. equals, hashCode,
 * copy and the Builder each work on that single ByteString.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping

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
 * A counted tip collection event. No caller sets a member yet, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class DiscreteScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscreteScope, DiscreteScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscreteScope) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is stored in the inherited hashCode slot, and since 0 means unset, a computed 0 is
   * redone on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints DiscreteScope{} regardless of content, because unknown bytes are omitted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DiscreteScope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DiscreteScope = DiscreteScope(unknownFields)

  public class Builder : Message.Builder<DiscreteScope, Builder>() {
    override fun build(): DiscreteScope = DiscreteScope(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DiscreteScope> = object : ProtoAdapter<DiscreteScope>(
      FieldEncoding.LENGTH_DELIMITED,
      DiscreteScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/tipping/tipping.proto"
    ) {
      // The size is just the byte count of the unknown bytes, which matches what both encode
      // methods write.
      override fun encodedSize(`value`: DiscreteScope): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DiscreteScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DiscreteScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DiscreteScope {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscreteScope(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so any two redacted instances are equal.
      override fun redact(`value`: DiscreteScope): DiscreteScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): DiscreteScope = Builder().apply(body).build()
  }
}
