/*
 * Models a proto3 error record that pairs a device compatibility Code with a text message, and
 * supplies the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Values come in
 * through the constructor, copy or the Builder, and go out through ADAPTER, which skips fields
 * still at their defaults (UNKNOWN and the empty string). Bytes for tags it does not recognise,
 * including enum numbers outside Code, are kept in unknownFields and written back unchanged, so
 * equals and hashCode count them too.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Error details for a device compatibility error
 */
class TtpDeviceCompatibilityError(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpDeviceCompatibilityError${'$'}Code#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val code: Code = TtpDeviceCompatibilityError.Code.UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDeviceCompatibilityError, TtpDeviceCompatibilityError.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries the unknown bytes over as well as both fields, so build() on the returned builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.code = code
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDeviceCompatibilityError) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached in the base-class field, with zero meaning not yet computed, so a message
   * whose combined hash is zero is recomputed on every call; each step multiplies the running
   * value by 37 before adding the next field's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=$code"""
    // Unknown fields are left out of the text, and the message passes through Wire's sanitize
    // before being joined.
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "TtpDeviceCompatibilityError{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    code: Code = this.code,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): TtpDeviceCompatibilityError = TtpDeviceCompatibilityError(code, message, unknownFields)

  /**
   * Its field defaults match the constructor's, so an untouched builder builds the default
   * instance.
   */
  class Builder :
      Message.Builder<TtpDeviceCompatibilityError, Builder>() {
    @JvmField

    var code: Code = TtpDeviceCompatibilityError.Code.UNKNOWN
    @JvmField

    var message: String = ""

    fun code(code: Code): Builder {
      this.code = code
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
    // newBuilder copies in.
    override fun build(): TtpDeviceCompatibilityError = TtpDeviceCompatibilityError(
      code = code,
      message = message,
      unknownFields = buildUnknownFields()
    )
  }

  enum class Code(
    override val value: Int,
  ) : WireEnum {
    UNKNOWN(0),
    MISSING_KEY_CERTIFICATES(1),
    UNSUPPORTED_ANDROID_VERSION(2),
    MISSING_NFC_READER(3),
    UNTRUSTED_HARDWARE(4),
    DEBUG_NOT_ALLOWED(5),
    UNTRUSTED_SOFTWARE(6),
    DEVELOPER_MODE_ENABLED(7),
    UNSUPPORTED_PROCESSOR(8),
    ROOTED_DEVICE(9),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Code> = object : EnumAdapter<Code>(
          Code::class,
          Syntax.PROTO_3,
          UNKNOWN
      ) {
        // A null from fromValue makes the enum adapter throw EnumConstantNotFoundException, which
        // decode catches.
        override fun fromValue(value: Int): Code? = Code.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Code? = when (value) {
        0 -> UNKNOWN
        1 -> MISSING_KEY_CERTIFICATES
        2 -> UNSUPPORTED_ANDROID_VERSION
        3 -> MISSING_NFC_READER
        4 -> UNTRUSTED_HARDWARE
        5 -> DEBUG_NOT_ALLOWED
        6 -> UNTRUSTED_SOFTWARE
        7 -> DEVELOPER_MODE_ENABLED
        8 -> UNSUPPORTED_PROCESSOR
        9 -> ROOTED_DEVICE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpDeviceCompatibilityError> =
        object : ProtoAdapter<TtpDeviceCompatibilityError>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpDeviceCompatibilityError::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDeviceCompatibilityError", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Must agree with encode: a field equal to its proto3 default adds nothing, so a default
      // instance with no unknown bytes sizes to 0.
      override fun encodedSize(value: TtpDeviceCompatibilityError): Int {
        var size = value.unknownFields.size
        if (value.code != Code.UNKNOWN) size += Code.ADAPTER.encodedSizeWithTag(1, value.code)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpDeviceCompatibilityError) {
        if (value.code != Code.UNKNOWN) Code.ADAPTER.encodeWithTag(writer, 1, value.code)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown bytes, then tag 2, then tag 1
      // gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpDeviceCompatibilityError) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.code != Code.UNKNOWN) Code.ADAPTER.encodeWithTag(writer, 1, value.code)
      }

      // Fields start at their defaults and stay there if their tag never appears; if a tag
      // repeats, the last value read wins.
      override fun decode(reader: ProtoReader): TtpDeviceCompatibilityError {
        var code: Code = Code.UNKNOWN
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              code = Code.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised number such as 12 is kept as an unknown varint under tag 1, so
              // re-encoding preserves it, while code keeps what it held before (UNKNOWN if nothing
              // earlier).
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpDeviceCompatibilityError(
          code = code,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; code and message come back as they were.
      override fun redact(value: TtpDeviceCompatibilityError): TtpDeviceCompatibilityError =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Applies body to a fresh Builder and builds it, e.g. build { code = Code.ROOTED_DEVICE }.
     */
    inline fun build(body: TtpDeviceCompatibilityError.Builder.() -> kotlin.Unit): TtpDeviceCompatibilityError = TtpDeviceCompatibilityError.Builder().apply(body).build()
  }
}
