/*
 * Carries one integer type code and a raw byte payload as a proto3 message. Both fields use
 * implicit presence: 0 and an empty payload are never written and decode back to those defaults.
 * The Builder and copy stage changes before producing a new immutable instance. The companion
 * ADAPTER sizes, encodes in forward or reverse order, decodes and redacts, keeping any
 * unrecognised tags as unknown bytes.
 */
package com.stripe.cots.aidlservice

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
 * One TLV entry of the transaction data: its tag and its value bytes.
 */
public class TtpTransactionDataObject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val objectType: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val data: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpTransactionDataObject, TtpTransactionDataObject.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries both fields and the unknown bytes over, so rebuilding gives an equal object.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.objectType = objectType
    builder.data = data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Payloads compare by content through ByteString equality, so two separately decoded copies of
   * the same bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpTransactionDataObject) return false
    if (unknownFields != other.unknownFields) return false
    if (objectType != other.objectType) return false
    if (data != other.data) return false
    return true
  }

  /**
   * Combines unknown bytes, type code and payload content with multiplier 37. The result is cached
   * unless it comes out as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + objectType.hashCode()
      result = result * 37 + data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields always appear, even at their defaults. The payload is rendered by ByteString's own
   * toString and is not passed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """objectType=$objectType"""
    result += """data=$data"""
    return result.joinToString(prefix = "TtpTransactionDataObject{", separator = ", ", postfix = "}")
  }

  public fun copy(
    objectType: Int = this.objectType,
    data: ByteString = this.data,
    unknownFields: ByteString = this.unknownFields,
  ): TtpTransactionDataObject = TtpTransactionDataObject(objectType, data, unknownFields)

  /**
   * Fields default to 0 and empty bytes, so a bare build() gives an object that encodes to
   * nothing.
   */
  public class Builder : Message.Builder<TtpTransactionDataObject, Builder>() {
    @JvmField
    public var objectType: Int = 0

    @JvmField
    public var data: ByteString = ByteString.EMPTY

    public fun objectType(objectType: Int): Builder {
      this.objectType = objectType
      return this
    }

    public fun data(data: ByteString): Builder {
      this.data = data
      return this
    }

    override fun build(): TtpTransactionDataObject = TtpTransactionDataObject(
      objectType = objectType,
      data = data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpTransactionDataObject> = object : ProtoAdapter<TtpTransactionDataObject>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpTransactionDataObject::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpTransactionDataObject",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Worked size: objectType 300 is a two-byte varint plus a key byte, 3 bytes. A 6-byte
      // payload is key, length and data, 8 bytes, giving 11 in total. A negative objectType is
      // sign-extended to a ten-byte varint and costs 11 by itself.
      override fun encodedSize(`value`: TtpTransactionDataObject): Int {
        var size = value.unknownFields.size
        if (value.objectType != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.objectType)
        // An empty payload cannot be told apart from an absent one: neither is written, and both
        // decode to ByteString.EMPTY.
        if (value.data != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpTransactionDataObject) {
        if (value.objectType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.objectType)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward encoder's steps backwards because the reverse writer fills from the end.
      // The bytes still come out as tag 1, tag 2, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpTransactionDataObject) {
        writer.writeBytes(value.unknownFields)
        if (value.data != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data)
        if (value.objectType != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.objectType)
      }

      // Defaults survive when a tag is missing. A repeated tag keeps the last value read.
      override fun decode(reader: ProtoReader): TtpTransactionDataObject {
        var objectType: Int = 0
        var data: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> objectType = ProtoAdapter.INT32.decode(reader)
            2 -> data = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpTransactionDataObject(
          objectType = objectType,
          data = data,
          unknownFields = unknownFields
        )
      }

      // The payload is not marked redacted, so it survives redaction; only the unknown bytes are
      // cleared.
      override fun redact(`value`: TtpTransactionDataObject): TtpTransactionDataObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpTransactionDataObject = Builder().apply(body).build()
  }
}
