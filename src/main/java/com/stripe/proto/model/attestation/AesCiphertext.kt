/*
 * Holds two proto3 string fields, ciphertext at tag 1 and initialization_vector at tag 2, and
 * serializes them through the companion ADAPTER. Because the fields use OMIT_IDENTITY, an empty
 * string is never written, and decoding a message without the tag yields "". So on the wire an
 * empty value and a missing one look the same. Any tags other than 1 and 2 ride along as unknown
 * bytes and are re-emitted after the known fields. Builder mirrors the two fields with the same ""
 * defaults, and build combines them with any added unknown bytes.
 */
package com.stripe.proto.model.attestation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * AES-encrypted data and the initialization vector it was encrypted with, both encoded as text.
 */
public class AesCiphertext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val ciphertext: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val initialization_vector: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AesCiphertext, AesCiphertext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ciphertext = ciphertext
    builder.initialization_vector = initialization_vector
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AesCiphertext) return false
    if (unknownFields != other.unknownFields) return false
    if (ciphertext != other.ciphertext) return false
    if (initialization_vector != other.initialization_vector) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are mixed in a fixed order, each step multiplying by 37 first, so swapping the two
      // strings between messages normally changes the hash.
      result = result * 37 + ciphertext.hashCode()
      result = result * 37 + initialization_vector.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings always appear, even when empty. sanitize escapes characters such as commas and
    // brackets so the text cannot be mistaken for the list's own separators.
    result += """ciphertext=${sanitize(ciphertext)}"""
    result += """initialization_vector=${sanitize(initialization_vector)}"""
    return result.joinToString(prefix = "AesCiphertext{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ciphertext: String = this.ciphertext,
    initialization_vector: String = this.initialization_vector,
    unknownFields: ByteString = this.unknownFields,
  ): AesCiphertext = AesCiphertext(ciphertext, initialization_vector, unknownFields)

  public class Builder : Message.Builder<AesCiphertext, Builder>() {
    @JvmField
    public var ciphertext: String = ""

    @JvmField
    public var initialization_vector: String = ""

    public fun ciphertext(ciphertext: String): Builder {
      this.ciphertext = ciphertext
      return this
    }

    public fun initialization_vector(initialization_vector: String): Builder {
      this.initialization_vector = initialization_vector
      return this
    }

    override fun build(): AesCiphertext = AesCiphertext(
      ciphertext = ciphertext,
      initialization_vector = initialization_vector,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AesCiphertext> = object : ProtoAdapter<AesCiphertext>(
      FieldEncoding.LENGTH_DELIMITED,
      AesCiphertext::class,
      "type.googleapis.com/com.stripe.proto.model.attestation.AesCiphertext",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/attestation/attestation.proto"
    ) {
      override fun encodedSize(`value`: AesCiphertext): Int {
        var size = value.unknownFields.size
        // Worked example: a ciphertext of "abc" costs 1 key byte (tag 1, length-delimited), 1
        // length byte and 3 data bytes, 5 in total. A field left at its default adds nothing.
        if (value.ciphertext != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ciphertext)
        if (value.initialization_vector != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.initialization_vector)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AesCiphertext) {
        // The guards here must match those in encodedSize. Otherwise the length prefix a parent
        // writes would disagree with the bytes produced.
        if (value.ciphertext != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ciphertext)
        if (value.initialization_vector != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initialization_vector)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AesCiphertext) {
        // ReverseProtoWriter writes back to front, so the unknown bytes go first and tag 1 goes
        // last. The output order is tag 1, tag 2, then unknown bytes, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.initialization_vector != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.initialization_vector)
        if (value.ciphertext != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ciphertext)
      }

      override fun decode(reader: ProtoReader): AesCiphertext {
        var ciphertext: String = ""
        var initialization_vector: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            1 -> ciphertext = ProtoAdapter.STRING.decode(reader)
            2 -> initialization_vector = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AesCiphertext(
          ciphertext = ciphertext,
          initialization_vector = initialization_vector,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both string fields as they are and only drops the unknown bytes.
      override fun redact(`value`: AesCiphertext): AesCiphertext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): AesCiphertext = Builder().apply(body).build()
  }
}
