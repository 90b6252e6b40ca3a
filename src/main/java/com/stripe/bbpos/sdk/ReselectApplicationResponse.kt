/*
 * Holds the response side of the reselect-application exchange as a Wire message with no declared
 * fields, keeping only the raw bytes of any fields it did not recognize. Decoding through ADAPTER
 * routes each tag into those bytes, and encoding writes them out unchanged, so a message from a
 * newer sender survives a round trip. The constructor, Builder, newBuilder, copy and the inline
 * build helper all carry only those bytes.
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

public class ReselectApplicationResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReselectApplicationResponse, ReselectApplicationResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown bytes means newBuilder().build() yields an instance equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReselectApplicationResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows the unknown bytes, so two unequal instances can print the
   * same.
   */
  override fun toString(): String = "ReselectApplicationResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReselectApplicationResponse =
      ReselectApplicationResponse(unknownFields)

  public class Builder :
    Message.Builder<ReselectApplicationResponse, Builder>() {
    override fun build(): ReselectApplicationResponse = ReselectApplicationResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReselectApplicationResponse> = object : ProtoAdapter<ReselectApplicationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReselectApplicationResponse::class, 
      "type.googleapis.com/ReselectApplicationResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/reselect_application.proto"
    ) {
      override fun encodedSize(`value`: ReselectApplicationResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReselectApplicationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Both writer variants emit identical output because there is only one chunk to write, so
      // forward versus reverse ordering makes no difference here.
      override fun encode(writer: ReverseProtoWriter, `value`: ReselectApplicationResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReselectApplicationResponse {
        var unknownFields: ByteString
        // This token must be passed to endMessageAndGetUnknownFields after the loop, which closes
        // the message scope and returns the bytes gathered by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReselectApplicationResponse(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ReselectApplicationResponse): ReselectApplicationResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): ReselectApplicationResponse = Builder().apply(body).build()
  }
}
