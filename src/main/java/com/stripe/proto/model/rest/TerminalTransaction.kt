/*
 * Carries a terminal transaction as opaque bytes: the adapter's decode keeps every field as
 * unknown, and its encode paths emit those bytes again. Equality and the cached hash depend only
 * on those bytes. copy and the builder both produce new instances from a given ByteString.
 * Redaction replaces the bytes with an empty ByteString, so a redacted message carries nothing.
 */
package com.stripe.proto.model.rest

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
 * One transaction of a terminal transaction list. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class TerminalTransaction(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TerminalTransaction, TerminalTransaction.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TerminalTransaction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored in the inherited slot on first use; 0 marks it as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TerminalTransaction{", separator = ", ", postfix = "}")
  }

  /**
   * The only thing to replace is the byte string; calling copy() with no argument gives an equal
   * instance.
   */
  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TerminalTransaction = TerminalTransaction(unknownFields)

  /**
   * Holds only what addUnknownFields received; build() packs it through buildUnknownFields into a
   * new instance.
   */
  public class Builder : Message.Builder<TerminalTransaction, Builder>() {
    override fun build(): TerminalTransaction = TerminalTransaction(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TerminalTransaction> = object : ProtoAdapter<TerminalTransaction>(
      FieldEncoding.LENGTH_DELIMITED,
      TerminalTransaction::class,
      "type.googleapis.com/com.stripe.proto.model.rest.TerminalTransaction",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/terminal_transaction.proto"
    ) {
      // Size is the unknown-field byte count, for example 0 for an empty instance and 7 when seven
      // bytes were kept.
      override fun encodedSize(`value`: TerminalTransaction): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TerminalTransaction) {
        // The bytes are written in one call, which keeps this path and the reverse writer's path
        // in agreement.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TerminalTransaction) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TerminalTransaction {
        // Every tag reaches the else branch, so no field is dropped: each one lands in the
        // returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TerminalTransaction(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TerminalTransaction): TerminalTransaction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TerminalTransaction = Builder().apply(body).build()
  }
}
