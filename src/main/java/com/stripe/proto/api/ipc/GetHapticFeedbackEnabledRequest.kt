/*
 * Holds a request message that declares no fields and carries only the unknown-field bytes kept
 * from decoding. It can be made through the primary constructor, the Builder, copy or the build
 * block. All wire work goes through the companion ADAPTER, which keeps those bytes across decode
 * and re-encode.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class GetHapticFeedbackEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetHapticFeedbackEnabledRequest,
    GetHapticFeedbackEnabledRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown bytes, so a later build reproduces an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetHapticFeedbackEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is just that of the unknown bytes, which keeps it consistent with equals above.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetHapticFeedbackEnabledRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields):
      GetHapticFeedbackEnabledRequest = GetHapticFeedbackEnabledRequest(unknownFields)

  class Builder : Message.Builder<GetHapticFeedbackEnabledRequest, Builder>() {
    override fun build(): GetHapticFeedbackEnabledRequest = GetHapticFeedbackEnabledRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHapticFeedbackEnabledRequest> = object :
        ProtoAdapter<GetHapticFeedbackEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHapticFeedbackEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetHapticFeedbackEnabledRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      override fun encodedSize(value: GetHapticFeedbackEnabledRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // Both encode overloads write only the unknown bytes, so the forward and reverse writers
      // produce identical output whose length matches encodedSize.
      override fun encode(writer: ProtoWriter, value: GetHapticFeedbackEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetHapticFeedbackEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Reading continues until nextTag reports -1. Each tag seen is unknown to this fieldless
      // message and is buffered by the reader rather than discarded.
      override fun decode(reader: ProtoReader): GetHapticFeedbackEnabledRequest {
        var unknownFields = ByteString.EMPTY
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return GetHapticFeedbackEnabledRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to a freshly built empty request.
      override fun redact(value: GetHapticFeedbackEnabledRequest):
          GetHapticFeedbackEnabledRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The block configures a fresh Builder, which then builds the message, for example build { }.
     */
    inline fun build(block: Builder.() -> Unit): GetHapticFeedbackEnabledRequest =
        Builder().apply(block).build()
  }
}
