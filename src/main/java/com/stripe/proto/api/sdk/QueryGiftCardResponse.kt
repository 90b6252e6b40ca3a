/*
 * Models the reply to a gift card query as an immutable proto3 message and converts it to and from
 * the protobuf wire format through the companion ADAPTER. The reply carries an operation type plus
 * at most one of three alternatives, grouped as the gift_card_result oneof: a completed operation,
 * a query status, or an error. The constructor enforces that exclusivity, and the Builder keeps it
 * by clearing the other two whenever one is set. The adapter's decode feeds parsed values back
 * through the constructor. Unrecognized tags and enum numbers with no matching constant are kept
 * as unknown fields, so re-encoding preserves them.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.api.sdk.GiftCardOperation.Type
import okio.ByteString

/**
 * Fields are read-only; operation_type defaults to the INVALID constant, which is also the value
 * the adapter leaves off the wire, and unknownFields holds the raw bytes of unrecognized tags for
 * round-tripping.
 */
class QueryGiftCardResponse(
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  val operation_type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  result: GiftCardOperation? = null,
  status: QueryGiftCardStatus? = null,
  error: GiftCardOperationError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryGiftCardResponse, QueryGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 1,
  )
  val result: GiftCardOperation? = result

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.QueryGiftCardResponse${'$'}QueryGiftCardStatus#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 2,
  )
  val status: QueryGiftCardStatus? = status

  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperationError#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 3,
  )
  val error: GiftCardOperationError? = error

  init {
    // Rejects construction, including construction from decode or copy, when two or more oneof
    // members are set, throwing IllegalArgumentException; having none set is allowed.
    require(countNonNull(result, status, error) <= 1) {
      "At most one of result, status, error may be non-null"
    }
  }

  /**
   * Copies every field into a fresh Builder so a caller can change one value and build again; the
   * oneof rule is checked again at build.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.result = result
    builder.status = status
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryGiftCardResponse) return false
    // Unknown fields take part in equality, so two responses that differ only in unrecognized
    // bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    if (result != other.result) return false
    if (status != other.status) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call; null oneof members contribute 0
    // through Kotlin's null-safe hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      result = result * 37 + this.result.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + error.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // operation_type is always printed, while oneof members appear only when set, giving for
    // example QueryGiftCardResponse{operation_type=..., error=...}.
    result += "operation_type=$operation_type"
    if (this.result != null) result += "result=${this.result}"
    if (status != null) result += "status=$status"
    if (error != null) result += "error=$error"
    return result.joinToString(prefix = "QueryGiftCardResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    operation_type: Type = this.operation_type,
    result: GiftCardOperation? = this.result,
    status: QueryGiftCardStatus? = this.status,
    error: GiftCardOperationError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): QueryGiftCardResponse = QueryGiftCardResponse(operation_type, result, status, error,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryGiftCardResponse> = object :
        ProtoAdapter<QueryGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueryGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QueryGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(`value`: QueryGiftCardResponse): Int {
        var size = value.unknownFields.size
        // The INVALID identity value is skipped to match encode; each oneof member adds nothing
        // when null, so only the set one counts.
        if (value.operation_type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            Type.ADAPTER.encodedSizeWithTag(4, value.operation_type)
        size += GiftCardOperation.ADAPTER.encodedSizeWithTag(1, value.result)
        size += QueryGiftCardStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        size += GiftCardOperationError.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueryGiftCardResponse) {
        if (value.operation_type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) {
          Type.ADAPTER.encodeWithTag(writer, 4, value.operation_type)
        }
        GiftCardOperation.ADAPTER.encodeWithTag(writer, 1, value.result)
        QueryGiftCardStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        GiftCardOperationError.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front: fields go in the reverse of the forward encoder's order so the
      // finished bytes read tag 4, 1, 2, 3, then unknown fields, the same as the ProtoWriter path.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        GiftCardOperationError.ADAPTER.encodeWithTag(writer, 3, value.error)
        QueryGiftCardStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        GiftCardOperation.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.operation_type != Type.GIFT_CARD_OPERATION_TYPE_INVALID) {
          Type.ADAPTER.encodeWithTag(writer, 4, value.operation_type)
        }
      }

      override fun decode(reader: ProtoReader): QueryGiftCardResponse {
        var operation_type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID
        var result: GiftCardOperation? = null
        var status: QueryGiftCardStatus? = null
        var error: GiftCardOperationError? = null
        // forEachTag runs the lambda for each tag read and returns the collected unknown-field
        // bytes; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            4 -> try {
              operation_type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            1 -> result = GiftCardOperation.ADAPTER.decode(reader)
            2 -> try {
              status = QueryGiftCardStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> error = GiftCardOperationError.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryGiftCardResponse(
          operation_type = operation_type,
          result = result,
          status = status,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages through their own adapters and drops unknown fields; status and
      // operation_type are enums and are kept as they are.
      override fun redact(`value`: QueryGiftCardResponse): QueryGiftCardResponse = value.copy(
        result = value.result?.let(GiftCardOperation.ADAPTER::redact),
        error = value.error?.let(GiftCardOperationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Kotlin DSL entry point: it configures a fresh Builder with body and builds it, as in build {
    // error(e) }.
    inline fun build(body: Builder.() -> Unit): QueryGiftCardResponse = Builder().apply(body).build()
  }

  /**
   * Mutable staging area whose fields are public for Java callers; build performs the oneof check,
   * so setting two fields directly and then building throws.
   */
  class Builder : Message.Builder<QueryGiftCardResponse, Builder>() {
    @JvmField
    var operation_type: Type = Type.GIFT_CARD_OPERATION_TYPE_INVALID

    @JvmField
    var result: GiftCardOperation? = null

    @JvmField
    var status: QueryGiftCardStatus? = null

    @JvmField
    var error: GiftCardOperationError? = null

    fun operation_type(operation_type: Type): Builder {
      this.operation_type = operation_type
      return this
    }

    /**
     * Setting any oneof member clears the other two, even when the new value is null, so the last
     * setter called wins.
     */
    fun result(result: GiftCardOperation?): Builder {
      this.result = result
      this.status = null
      this.error = null
      return this
    }

    fun status(status: QueryGiftCardStatus?): Builder {
      this.status = status
      this.result = null
      this.error = null
      return this
    }

    fun error(error: GiftCardOperationError?): Builder {
      this.error = error
      this.result = null
      this.status = null
      return this
    }

    override fun build(): QueryGiftCardResponse = QueryGiftCardResponse(
      operation_type = operation_type,
      result = result,
      status = status,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Numbers 0 and 1 map to PENDING and CANCELED; PENDING is the proto3 default passed to the
   * adapter.
   */
  enum class QueryGiftCardStatus(
    override val `value`: Int,
  ) : WireEnum {
    PENDING(0),

    CANCELED(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<QueryGiftCardStatus> = object :
          EnumAdapter<QueryGiftCardStatus>(QueryGiftCardStatus::class, Syntax.PROTO_3, PENDING) {
        override fun fromValue(`value`: Int): QueryGiftCardStatus? = QueryGiftCardStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): QueryGiftCardStatus? = when (value) {
        0 -> PENDING
        1 -> CANCELED
        else -> null
      }
    }
  }
}
