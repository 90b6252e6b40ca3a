/*
 * Holds a message with no declared fields whose only state is the unrecognized wire bytes it was
 * decoded from. Its value lies in whether it is present, as successfully_started in
 * GiftCardOperationResponse. ADAPTER keeps every field it reads as unknown bytes, and encode
 * writes those bytes back unchanged.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class GiftCardOperationStarted(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperationStarted, GiftCardOperationStarted.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationStarted) return false
    // Equality rests only on unknown bytes, so any two instances built with empty bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override public fun hashCode(): Int {
    // A cached value of 0 means not yet computed; with empty unknown bytes the hash is the empty
    // ByteString's hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The output is fixed and never shows the unknown bytes, even when they are present.
   */
  override public fun toString(): String = "GiftCardOperationStarted{}"

  /**
   * copy can only replace the unknown bytes, because they are the only state.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields):
      GiftCardOperationStarted = GiftCardOperationStarted(unknownFields)

  public class Builder : Message.Builder<GiftCardOperationStarted, Builder>() {
    override public fun build(): GiftCardOperationStarted = GiftCardOperationStarted(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperationStarted> = object :
        ProtoAdapter<GiftCardOperationStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperationStarted::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationStarted", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override public fun encodedSize(`value`: GiftCardOperationStarted): Int {
        // The size is just the length of the unknown bytes, so an instance built with none encodes
        // to 0 bytes.
        var size = value.unknownFields.size
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: GiftCardOperationStarted) {
        writer.writeBytes(value.unknownFields)
      }

      override public fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperationStarted) {
        writer.writeBytes(value.unknownFields)
      }

      override public fun decode(reader: ProtoReader): GiftCardOperationStarted {
        // Every tag found is handed to readUnknownField, so all input fields are kept and written
        // back by encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GiftCardOperationStarted(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to one built with no arguments.
      override public fun redact(`value`: GiftCardOperationStarted): GiftCardOperationStarted =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder holds nothing but unknown bytes, so calling build with an empty body gives an empty
     * instance.
     */
    public fun build(body: Builder.() -> Unit): GiftCardOperationStarted =
        Builder().apply(body).build()
  }
}
