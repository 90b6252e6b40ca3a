/*
 * Models a proto3 request holding one unsigned 32-bit sequence number, with value equality, a
 * builder and a Wire adapter that sizes, writes and reads it. Encoding skips the field when it is
 * zero, so a default and an absent field decode the same. Unknown tags met while decoding are kept
 * as raw bytes, written back after the known field, and dropped by redaction.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * sequenceNumber is a Kotlin Int carried as UINT32, so a wire value of 4294967295 reads back as
 * -1.
 */
public class EraseEventRecordRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  public val sequenceNumber: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EraseEventRecordRequest, EraseEventRecordRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sequenceNumber = sequenceNumber
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordRequest) return false
    if (unknownFields != other.unknownFields) return false
    return sequenceNumber == other.sequenceNumber
  }

  /**
   * Caches the hash in the inherited hashCode field, where zero means not yet computed. The result
   * is the unknown-field hash times 37 plus sequenceNumber.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sequenceNumber.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sequenceNumber=$sequenceNumber"""
    return result.joinToString(prefix = "EraseEventRecordRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(sequenceNumber: Int = this.sequenceNumber, unknownFields: ByteString =
      this.unknownFields): EraseEventRecordRequest = EraseEventRecordRequest(sequenceNumber,
      unknownFields)

  public class Builder : Message.Builder<EraseEventRecordRequest, Builder>() {
    public var sequenceNumber: Int = 0

    public fun sequenceNumber(sequenceNumber: Int): Builder {
      this.sequenceNumber = sequenceNumber
      return this
    }

    public override fun build(): EraseEventRecordRequest = EraseEventRecordRequest(
        sequenceNumber = sequenceNumber,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EraseEventRecordRequest> = object :
        ProtoAdapter<EraseEventRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EraseEventRecordRequest::class,
      "type.googleapis.com/EraseEventRecordRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      // This must agree with encode: it counts the unknown bytes, plus tag and varint only when
      // sequenceNumber is non-zero, so a default message with no unknown fields sizes to 0.
      public override fun encodedSize(`value`: EraseEventRecordRequest): Int {
        var size = value.unknownFields.size
        if (value.sequenceNumber != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1,
            value.sequenceNumber)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EraseEventRecordRequest) {
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first places them
      // after the field, the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: EraseEventRecordRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.sequenceNumber)
      }

      // Starting at 0 gives the proto3 default when tag 1 is missing. If tag 1 repeats, the last
      // value read wins.
      public override fun decode(reader: ProtoReader): EraseEventRecordRequest {
        var sequenceNumber: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sequenceNumber = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EraseEventRecordRequest(
          sequenceNumber = sequenceNumber,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; sequenceNumber is kept.
      public override fun redact(`value`: EraseEventRecordRequest): EraseEventRecordRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder, then builds; for example, build { sequenceNumber = 7 }.
     */
    public fun build(body: Builder.() -> Unit): EraseEventRecordRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
