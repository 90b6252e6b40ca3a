/*
 * Defines a protobuf message with no declared fields. Decode stores every incoming tag as
 * unknown-field bytes, and both encoders write those bytes back unchanged. Equality, hashing, copy
 * and newBuilder all operate on those bytes only. toString always prints UsbHost{}, and redact
 * clears the bytes so the result encodes to nothing.
 */
package com.stripe.proto.model.attestation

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
 * A USB host the device is attached to. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class UsbHost(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsbHost, UsbHost.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsbHost) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The Message base caches the value here. A 0 triggers the computation below.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // No fields are listed, so the printed form is constant.
    return result.joinToString(prefix = "UsbHost{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): UsbHost = UsbHost(unknownFields)

  public class Builder : Message.Builder<UsbHost, Builder>() {
    override fun build(): UsbHost = UsbHost(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UsbHost> = object : ProtoAdapter<UsbHost>(
      FieldEncoding.LENGTH_DELIMITED,
      UsbHost::class,
      "type.googleapis.com/com.stripe.proto.model.attestation.UsbHost",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/attestation/attestation.proto"
    ) {
      override fun encodedSize(`value`: UsbHost): Int {
        // With no known fields, the size is just the length of the preserved bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UsbHost) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UsbHost) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UsbHost {
        // Each tag reaches the else branch and is kept by readUnknownField in arrival order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return UsbHost(
          unknownFields = unknownFields
        )
      }

      // After redaction nothing remains, so the result equals UsbHost().
      override fun redact(`value`: UsbHost): UsbHost = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UsbHost = Builder().apply(body).build()
  }
}
