/*
 * Models a proto3 message with no declared fields, so its only content is the unknownFields bytes
 * kept from decoding. The companion ADAPTER passes every tag it reads into those bytes and writes
 * them back out unchanged on encode. An instance with empty unknownFields therefore encodes to
 * zero bytes. Equality, hashing, copy and the Builder all depend on that single ByteString.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.Unit
import okio.ByteString

class TtpKillAidlServerResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpKillAidlServerResponse, TtpKillAidlServerResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes makes build() on this Builder return an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpKillAidlServerResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is taken straight from the unknown bytes on each call and is not cached in the base
   * class.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so this always yields "TtpKillAidlServerResponse{}" and the unknown
    // bytes are not shown.
    return result.joinToString(prefix = "TtpKillAidlServerResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): TtpKillAidlServerResponse =
      TtpKillAidlServerResponse(unknownFields)

  class Builder : Message.Builder<TtpKillAidlServerResponse, Builder>() {
    override fun build(): TtpKillAidlServerResponse = TtpKillAidlServerResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpKillAidlServerResponse> =
        object : ProtoAdapter<TtpKillAidlServerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpKillAidlServerResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpKillAidlServerResponse",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpKillAidlServerResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpKillAidlServerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpKillAidlServerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpKillAidlServerResponse {
        // The when has only an else branch, so each tag read is stored as an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpKillAidlServerResponse(
          unknownFields = unknownFields
        )
      }

      // Since the unknown bytes are the only content, the redacted copy equals a freshly built
      // empty instance.
      override fun redact(value: TtpKillAidlServerResponse): TtpKillAidlServerResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): TtpKillAidlServerResponse = Builder().apply(body).build()
  }
}
