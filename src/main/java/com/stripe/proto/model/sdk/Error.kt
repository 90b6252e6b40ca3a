/*
 * Wraps a message that declares no fields, so all of its content lives in the unknownFields bytes.
 * Decoding routes every tag into those bytes, encoding writes them back unchanged, and the encoded
 * size is simply their length. A decode followed by an encode therefore reproduces the input.
 * redact empties the bytes, giving an instance that encodes to nothing.
 */
package com.stripe.proto.model.sdk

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
 * An error returned to the SDK in place of a result. No caller reads its content, so it declares
 * no fields; received bytes are kept as unknown fields.
 */
public class Error(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two errors are equal only when their raw unknown bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Error) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is just the unknown bytes' hash, cached with 0 meaning "not computed".
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * With no declared fields the list stays empty, so the text is always Error{} whatever bytes are
   * held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Error = Error(unknownFields)

  /**
   * The only content a builder can take is unknown bytes, through the inherited addUnknownFields.
   */
  public class Builder : Message.Builder<Error, Builder>() {
    override fun build(): Error = Error(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
      FieldEncoding.LENGTH_DELIMITED,
      Error::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.Error",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/sdk/error.proto"
    ) {
      override fun encodedSize(`value`: Error): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Error) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Error) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls through to readUnknownField, so nothing is interpreted or dropped.
      override fun decode(reader: ProtoReader): Error {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Error(
          unknownFields = unknownFields
        )
      }

      // The result holds no bytes and encodes to zero length.
      override fun redact(`value`: Error): Error = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Error = Builder().apply(body).build()
  }
}
