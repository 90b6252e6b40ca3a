/*
 * Defines an immutable proto3 message that reports the outcome of an admin operation as two enums,
 * a response code and a busy reason, together with its builder and Wire adapter. Each enum carries
 * its own adapter and a fromValue lookup from wire integer to constant, with 0 mapped to an
 * INVALID default. The message adapter writes a field only when it differs from that default. On
 * decode, an integer with no matching constant is stored in unknownFields instead of failing, so
 * it can be written back unchanged. As in the other messages, equality and hashing cover the
 * unknown bytes as well as both enums.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields default to their value-0 constants. The adapter treats those as unset and never
 * writes them to the wire.
 */
public class AdminOperationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}ResponseCode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "responseCode",
    schemaIndex = 0,
  )
  public val response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse${'$'}BusyReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "busyReason",
    schemaIndex = 1,
  )
  public val busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdminOperationResponse, AdminOperationResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.response_code = response_code
    builder.busy_reason = busy_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdminOperationResponse) return false
    // Unknown bytes take part in equality, so messages that differ only in preserved, unmatched
    // enum values are not equal.
    if (unknownFields != other.unknownFields) return false
    if (response_code != other.response_code) return false
    if (busy_reason != other.busy_reason) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not computed. It combines the
    // unknown bytes, then response_code, then busy_reason, each step multiplying the previous
    // result by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + busy_reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the optional nested field in ActivateGiftCardResponse, both enums are always printed,
    // even at their INVALID defaults.
    result += """response_code=$response_code"""
    result += """busy_reason=$busy_reason"""
    return result.joinToString(prefix = "AdminOperationResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(response_code: ResponseCode = this.response_code, busy_reason: BusyReason =
      this.busy_reason, unknownFields: ByteString = this.unknownFields): AdminOperationResponse =
      AdminOperationResponse(response_code, busy_reason, unknownFields)

  public class Builder : Message.Builder<AdminOperationResponse, Builder>() {
    public var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID

    public var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID

    public fun response_code(response_code: ResponseCode): Builder {
      this.response_code = response_code
      return this
    }

    public fun busy_reason(busy_reason: BusyReason): Builder {
      this.busy_reason = busy_reason
      return this
    }

    override fun build(): AdminOperationResponse = AdminOperationResponse(
      response_code = response_code,
      busy_reason = busy_reason,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is its integer on the wire. RESPONSE_CODE_INVALID (0) is the proto3
   * default, which the message adapter skips when encoding.
   */
  public enum class ResponseCode(
    override val `value`: Int,
  ) : WireEnum {
    RESPONSE_CODE_INVALID(0),
    ACCEPTED(1),
    READER_BUSY(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ResponseCode> = object : EnumAdapter<ResponseCode>(
        ResponseCode::class, 
        PROTO_3, 
        RESPONSE_CODE_INVALID
      ) {
        // When fromValue returns null, Wire's EnumAdapter reports the integer through
        // EnumConstantNotFoundException, which decode below catches.
        override fun fromValue(`value`: Int): ResponseCode? = ResponseCode.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ResponseCode? = when (value) {
        0 -> RESPONSE_CODE_INVALID
        1 -> ACCEPTED
        2 -> READER_BUSY
        else -> null
      }
    }
  }

  /**
   * Same layout as ResponseCode, with BUSY_REASON_INVALID (0) as the default that the encoder
   * omits.
   */
  public enum class BusyReason(
    override val `value`: Int,
  ) : WireEnum {
    BUSY_REASON_INVALID(0),
    BUSY_REASON_UPDATING(1),
    BUSY_REASON_PROCESSING_PAYMENT(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BusyReason> = object : EnumAdapter<BusyReason>(
        BusyReason::class, 
        PROTO_3, 
        BUSY_REASON_INVALID
      ) {
        override fun fromValue(`value`: Int): BusyReason? = BusyReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): BusyReason? = when (value) {
        0 -> BUSY_REASON_INVALID
        1 -> BUSY_REASON_UPDATING
        2 -> BUSY_REASON_PROCESSING_PAYMENT
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdminOperationResponse> = object :
        ProtoAdapter<AdminOperationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AdminOperationResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.AdminOperationResponse", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      override fun encodedSize(value: AdminOperationResponse): Int {
        var size = value.unknownFields.size
        // Fields at their default cost nothing. For example, ACCEPTED with BUSY_REASON_INVALID
        // counts only the tag-1 varint plus the unknown bytes.
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID) size +=
            ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID) size +=
            BusyReason.ADAPTER.encodedSizeWithTag(2, value.busy_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AdminOperationResponse) {
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID)
            BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AdminOperationResponse) {
        // The reverse writer fills its buffer backwards, so it emits unknown bytes, then field 2,
        // then field 1. The final byte layout matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.busy_reason != BusyReason.BUSY_REASON_INVALID)
            BusyReason.ADAPTER.encodeWithTag(writer, 2, value.busy_reason)
        if (value.response_code != ResponseCode.RESPONSE_CODE_INVALID)
            ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
      }

      override fun decode(reader: ProtoReader): AdminOperationResponse {
        // Starting from the defaults means any field absent from the input decodes as its INVALID
        // constant.
        var response_code: ResponseCode = ResponseCode.RESPONSE_CODE_INVALID
        var busy_reason: BusyReason = BusyReason.BUSY_REASON_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 carries, say, 5, the adapter throws. The raw 5 is then kept as an unknown
            // varint under tag 1, and response_code keeps its prior value. Re-encoding writes the
            // 5 back from unknownFields.
            1 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              busy_reason = BusyReason.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AdminOperationResponse(
          response_code = response_code,
          busy_reason = busy_reason,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown bytes. Both enum values are kept, so any preserved unmatched
      // enum integers are lost.
      override fun redact(value: AdminOperationResponse): AdminOperationResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and builds the result. Unset fields stay at their INVALID
     * defaults.
     */
    public fun build(body: Builder.() -> Unit): AdminOperationResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
