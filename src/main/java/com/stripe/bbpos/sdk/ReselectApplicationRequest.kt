/*
 * Models a request message for the Wire protobuf runtime that declares no fields, so its whole
 * content is whatever unknown-field bytes it carries. The companion ADAPTER sends every incoming
 * tag into those bytes and encodes them back unchanged. This keeps fields from a newer schema
 * intact across a decode-encode round trip. Builder, newBuilder and copy move only those bytes,
 * and equals and hashCode compare only them.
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

public class ReselectApplicationRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReselectApplicationRequest, ReselectApplicationRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their unknown-field bytes match, so a default instance never
   * equals one decoded from a message that carried extra fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReselectApplicationRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReselectApplicationRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): ReselectApplicationRequest =
      ReselectApplicationRequest(unknownFields)

  public class Builder :
    Message.Builder<ReselectApplicationRequest, Builder>() {
    override fun build(): ReselectApplicationRequest = ReselectApplicationRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReselectApplicationRequest> = object : ProtoAdapter<ReselectApplicationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReselectApplicationRequest::class, 
      "type.googleapis.com/ReselectApplicationRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/reselect_application.proto"
    ) {
      // The size is just the retained bytes, which are written with no extra tag or prefix; an
      // instance with no unknown fields encodes to zero bytes.
      override fun encodedSize(`value`: ReselectApplicationRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReselectApplicationRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReselectApplicationRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReselectApplicationRequest {
        var unknownFields: ByteString
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 at the end of this message, and since no tag is declared, every
          // field falls through to readUnknownField and is kept.
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ReselectApplicationRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to a default one, which encodes to
      // nothing.
      override fun redact(`value`: ReselectApplicationRequest): ReselectApplicationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): ReselectApplicationRequest = Builder().apply(body).build()
  }
}
