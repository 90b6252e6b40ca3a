/*
 * Wraps an empty proto3 message for Wire. With no fields declared, every byte that decode meets
 * goes into unknownFields, and encode writes those bytes back unchanged, so the message
 * round-trips whatever the sender put in it. equals and hashCode rest only on those bytes, and
 * redact drops them.
 */
package com.stripe.cots.aidlservice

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
 * Acknowledges new session tokens. It carries no fields; received bytes are kept as unknown
 * fields.
 */
public class TtpUpdateSessionTokensResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateSessionTokensResponse, TtpUpdateSessionTokensResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown bytes carry over, as there is nothing else to copy.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateSessionTokensResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The cached hash is just the unknown bytes' hash; 0 means not yet computed.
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
    // The list stays empty, so the result is always TtpUpdateSessionTokensResponse{} and unknown
    // bytes never show.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TtpUpdateSessionTokensResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TtpUpdateSessionTokensResponse = TtpUpdateSessionTokensResponse(unknownFields)

  public class Builder : Message.Builder<TtpUpdateSessionTokensResponse, Builder>() {
    override fun build(): TtpUpdateSessionTokensResponse = TtpUpdateSessionTokensResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpUpdateSessionTokensResponse> = object : ProtoAdapter<TtpUpdateSessionTokensResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUpdateSessionTokensResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateSessionTokensResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // The size is exactly the number of unknown bytes, so a response with none encodes to zero
      // bytes.
      override fun encodedSize(`value`: TtpUpdateSessionTokensResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpUpdateSessionTokensResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write, forward and reverse encoding give the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpUpdateSessionTokensResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpUpdateSessionTokensResponse {
        // The when has only an else branch, so every tag, whatever its number, is kept as an
        // unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUpdateSessionTokensResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an empty message equal to a freshly built one.
      override fun redact(`value`: TtpUpdateSessionTokensResponse): TtpUpdateSessionTokensResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpUpdateSessionTokensResponse = Builder().apply(body).build()
  }
}
