/*
 * Represents the reply to starting NFC detection as a Wire message that declares no fields and
 * holds only the raw bytes of fields it does not recognize. ADAPTER folds every decoded tag into
 * those bytes and writes them back as they are. This lets the message pass through this code
 * without losing data added by a newer schema. Equality, hashing and copying all depend only on
 * those bytes.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class StartNfcDetectionResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StartNfcDetectionResponse, StartNfcDetectionResponse.Builder>(ADAPTER, unknownFields)
    {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartNfcDetectionResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not stored in super.hashCode as the request's hash is; it is read straight from the unknown
   * bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "StartNfcDetectionResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): StartNfcDetectionResponse =
      StartNfcDetectionResponse(unknownFields)

  public class Builder :
    Message.Builder<StartNfcDetectionResponse, Builder>() {
    override fun build(): StartNfcDetectionResponse = StartNfcDetectionResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartNfcDetectionResponse> = object : ProtoAdapter<StartNfcDetectionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartNfcDetectionResponse::class, 
      "type.googleapis.com/StartNfcDetectionResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      override fun encodedSize(`value`: StartNfcDetectionResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StartNfcDetectionResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: StartNfcDetectionResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartNfcDetectionResponse {
        var unknownFields: ByteString
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return StartNfcDetectionResponse(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, the result encodes to zero bytes and equals a fresh
      // default instance.
      override fun redact(`value`: StartNfcDetectionResponse): StartNfcDetectionResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): StartNfcDetectionResponse =
        Builder().apply(body).build()
  }
}
