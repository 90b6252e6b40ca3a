/*
 * Wraps one repeated string field (tag 1) as an immutable proto3 message and converts it to and
 * from the protobuf wire format through ADAPTER. The constructor takes an immutable copy of the
 * list, and Builder, copy and decoding all create instances through that constructor. Decoding
 * collects each tag-1 string in order and keeps unrecognised tags as raw unknown-field bytes.
 * Encoding writes those bytes back, so they survive a round trip. Equality and hashing cover both
 * the list and those bytes.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class PostalCodeLocalesConfigPb(
  locale_strings_using_alphanumeric_postal_codes: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostalCodeLocalesConfigPb, PostalCodeLocalesConfigPb.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "localeStringsUsingAlphanumericPostalCodes",
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so later changes to the caller's list do not show here.
   * immutableCopyOf also throws, naming this field, if the list holds a null element.
   */
  @JvmField
  val locale_strings_using_alphanumeric_postal_codes: List<String> =
      immutableCopyOf("locale_strings_using_alphanumeric_postal_codes",
      locale_strings_using_alphanumeric_postal_codes)

  /**
   * The builder gets the already-immutable list rather than a copy, so reassigning the builder's
   * field leaves this message unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale_strings_using_alphanumeric_postal_codes =
        locale_strings_using_alphanumeric_postal_codes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when the strings match element by element in the same order and the
   * raw unknown-field bytes are identical.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostalCodeLocalesConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    if (locale_strings_using_alphanumeric_postal_codes !=
        other.locale_strings_using_alphanumeric_postal_codes) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where zero means not yet computed. A
   * message whose hash really is zero is simply recomputed on each call and gets the same value.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locale_strings_using_alphanumeric_postal_codes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-empty fields are listed and unknown fields are never shown, so an empty message
   * prints as PostalCodeLocalesConfigPb{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (locale_strings_using_alphanumeric_postal_codes.isNotEmpty()) result +=
        """locale_strings_using_alphanumeric_postal_codes=${sanitize(locale_strings_using_alphanumeric_postal_codes)}"""
    return result.joinToString(prefix = "PostalCodeLocalesConfigPb{", separator = ", ", postfix =
        "}")
  }

  fun copy(locale_strings_using_alphanumeric_postal_codes: List<String> =
      this.locale_strings_using_alphanumeric_postal_codes, unknownFields: ByteString =
      this.unknownFields): PostalCodeLocalesConfigPb = PostalCodeLocalesConfigPb(
      locale_strings_using_alphanumeric_postal_codes, unknownFields)

  class Builder : Message.Builder<PostalCodeLocalesConfigPb, Builder>() {
    @JvmField
    var locale_strings_using_alphanumeric_postal_codes: List<String> = emptyList()

    // A list with a null element is rejected here before it is stored. The list is not copied
    // until build passes it to the constructor.
    fun locale_strings_using_alphanumeric_postal_codes(locale_strings_using_alphanumeric_postal_codes: List<String>): Builder {
      checkElementsNotNull(locale_strings_using_alphanumeric_postal_codes)
      this.locale_strings_using_alphanumeric_postal_codes =
          locale_strings_using_alphanumeric_postal_codes
      return this
    }

    // Unknown fields collected on the builder are carried into the new message.
    override fun build(): PostalCodeLocalesConfigPb = PostalCodeLocalesConfigPb(
        locale_strings_using_alphanumeric_postal_codes, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PostalCodeLocalesConfigPb> =
        object : ProtoAdapter<PostalCodeLocalesConfigPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostalCodeLocalesConfigPb::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.PostalCodeLocalesConfigPb",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/postal_code_locales_config.proto"
    ) {
      // Each string costs its tag-1 key plus a length prefix plus its UTF-8 bytes, and an empty
      // list adds nothing. For example, one string "ab" adds 1 + 1 + 2 = 4 bytes on top of the
      // unknown bytes.
      override fun encodedSize(value: PostalCodeLocalesConfigPb): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
            value.locale_strings_using_alphanumeric_postal_codes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PostalCodeLocalesConfigPb) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
            value.locale_strings_using_alphanumeric_postal_codes)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the encode above to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: PostalCodeLocalesConfigPb) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1,
            value.locale_strings_using_alphanumeric_postal_codes)
      }

      // Each tag-1 occurrence appends one string, so entries keep their wire order and duplicates
      // are kept.
      override fun decode(reader: ProtoReader): PostalCodeLocalesConfigPb {
        var locale_strings_using_alphanumeric_postal_codes = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale_strings_using_alphanumeric_postal_codes.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PostalCodeLocalesConfigPb(
          locale_strings_using_alphanumeric_postal_codes = locale_strings_using_alphanumeric_postal_codes,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, because the string field is not marked as redacted and
      // passes through unchanged.
      override fun redact(value: PostalCodeLocalesConfigPb): PostalCodeLocalesConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it, for example build {
     * locale_strings_using_alphanumeric_postal_codes(listOf("CA")) }.
     */
    inline fun build(body: Builder.() -> Unit): PostalCodeLocalesConfigPb = Builder().apply(body).build()
  }
}
