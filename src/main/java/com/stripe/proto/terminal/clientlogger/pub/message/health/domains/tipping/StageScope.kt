/*
 * Describes a tipping stage as a protobuf message with no declared fields, keeping everything it
 * receives as the unknown bytes stored by Message. The companion ADAPTER is how it is read and
 * written. decode passes each tag to readUnknownField and returns the gathered bytes, and
 * encodedSize and both encode methods use those bytes unchanged. TippingDomain nests it under tag
 * 1 via this ADAPTER, and building, copying, equality and hashing all depend on the one
 * ByteString.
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
 * A timed stage of tip collection. No caller sets a member yet, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class StageScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StageScope, StageScope.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes into the builder so that build() reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StageScope) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited slot, where 0 means unset, so a hash of exactly 0 is
   * recomputed on each call.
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
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "StageScope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): StageScope = StageScope(unknownFields)

  /**
   * build() takes the bytes gathered by addUnknownFields.
   */
  public class Builder : Message.Builder<StageScope, Builder>() {
    override fun build(): StageScope = StageScope(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StageScope> = object : ProtoAdapter<StageScope>(
      FieldEncoding.LENGTH_DELIMITED,
      StageScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/tipping/tipping.proto"
    ) {
      override fun encodedSize(`value`: StageScope): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StageScope) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls through to readUnknownField, so the returned bytes hold the whole stream.
      override fun decode(reader: ProtoReader): StageScope {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return StageScope(
          unknownFields = unknownFields
        )
      }

      // Empties the unknown bytes; TippingDomain's redact relies on this for its stage.
      override fun redact(`value`: StageScope): StageScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): StageScope = Builder().apply(body).build()
  }
}
