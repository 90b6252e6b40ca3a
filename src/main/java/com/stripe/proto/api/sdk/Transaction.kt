/*
 * Defines a protobuf message with no declared fields. Decode captures everything that arrives as
 * unknown-field bytes, and both encoders write those bytes back unchanged, so the message
 * round-trips content it never interprets. Equality, hashing and copy therefore depend only on
 * those bytes. toString ignores them and always prints Transaction{}. Redaction replaces the bytes
 * with an empty string, which yields a message that encodes to zero bytes.
 */
package com.stripe.proto.api.sdk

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
 * One transaction of a transaction list sent to the SDK. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class Transaction(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Transaction, Transaction.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Transaction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base caches the hash here, and 0 marks it as not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so every Transaction prints the same text whatever bytes
    // it carries.
    return result.joinToString(prefix = "Transaction{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Transaction = Transaction(unknownFields)

  public class Builder : Message.Builder<Transaction, Builder>() {
    override fun build(): Transaction = Transaction(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Transaction> = object : ProtoAdapter<Transaction>(
      FieldEncoding.LENGTH_DELIMITED,
      Transaction::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.Transaction",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/transaction.proto"
    ) {
      override fun encodedSize(`value`: Transaction): Int {
        // The size is the raw unknown bytes alone. For example, a message decoded from 12 bytes
        // re-encodes to exactly 12.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Transaction) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Transaction) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Transaction {
        // Every tag falls through to readUnknownField, which appends the field to the bytes that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Transaction(
          unknownFields = unknownFields
        )
      }

      // With no declared fields left to keep, redaction empties the message completely.
      override fun redact(`value`: Transaction): Transaction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Transaction = Builder().apply(body).build()
  }
}
