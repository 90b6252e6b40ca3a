/*
 * Holds the reply to a dynamic currency conversion selection (a selected flag plus an optional
 * error code and message) as an immutable Wire protobuf message. Reads and writes go through the
 * companion ADAPTER, which encodes and decodes the three fields and carries unrecognized tags
 * along in unknownFields. Builder, newBuilder and copy are the ways to derive new instances, and
 * newBuilder passes unknownFields through so a decode, edit and re-encode cycle keeps them.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Under proto3 identity omission, a false dccSelected is never written, so on the wire "not
 * selected" and "field absent" are the same and both decode to false.
 */
public class TtpSelectDynamicCurrencyConversionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val dccSelected: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val errorCode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val errorMessage: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSelectDynamicCurrencyConversionResponse,
    TtpSelectDynamicCurrencyConversionResponse.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies the unknown bytes into the builder as well, so build() on the result reproduces them
   * and re-encoding keeps fields this class does not model.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dccSelected = dccSelected
    builder.errorCode = errorCode
    builder.errorMessage = errorMessage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Instances are equal only when the raw unknown bytes match too, so two messages with identical
   * fields but different unrecognized tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSelectDynamicCurrencyConversionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (dccSelected != other.dccSelected) return false
    if (errorCode != other.errorCode) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  /**
   * The cached hashCode field uses 0 to mean not yet computed, so a message whose hash works out
   * to exactly 0 recomputes it on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field, and a null
      // string adds 0, so a null errorCode hashes the same as an errorCode whose hashCode is 0.
      result = result * 37 + dccSelected.hashCode()
      result = result * 37 + (errorCode?.hashCode() ?: 0)
      result = result * 37 + (errorMessage?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * dccSelected is always printed, while the strings appear only when non-null and pass through
   * sanitize, giving for example TtpSelectDynamicCurrencyConversionResponse{dccSelected=true}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "dccSelected=$dccSelected"
    if (errorCode != null) result += """errorCode=${sanitize(errorCode)}"""
    if (errorMessage != null) result += """errorMessage=${sanitize(errorMessage)}"""
    return result.joinToString(prefix = "TtpSelectDynamicCurrencyConversionResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    dccSelected: Boolean = this.dccSelected,
    errorCode: String? = this.errorCode,
    errorMessage: String? = this.errorMessage,
    unknownFields: ByteString = this.unknownFields,
  ): TtpSelectDynamicCurrencyConversionResponse = TtpSelectDynamicCurrencyConversionResponse(
      dccSelected, errorCode, errorMessage, unknownFields)

  public class Builder :
    Message.Builder<TtpSelectDynamicCurrencyConversionResponse,
        TtpSelectDynamicCurrencyConversionResponse.Builder>() {
    @JvmField
    public var dccSelected: Boolean = false

    @JvmField
    public var errorCode: String? = null

    @JvmField
    public var errorMessage: String? = null

    public fun dccSelected(dccSelected: Boolean): Builder = apply {
      this.dccSelected = dccSelected
    }

    public fun errorCode(errorCode: String?): Builder = apply {
      this.errorCode = errorCode
    }

    public fun errorMessage(errorMessage: String?): Builder = apply {
      this.errorMessage = errorMessage
    }

    public override fun build(): TtpSelectDynamicCurrencyConversionResponse =
        TtpSelectDynamicCurrencyConversionResponse(
      dccSelected = dccSelected,
      errorCode = errorCode,
      errorMessage = errorMessage,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpSelectDynamicCurrencyConversionResponse> =
        object : ProtoAdapter<TtpSelectDynamicCurrencyConversionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpSelectDynamicCurrencyConversionResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // This must match the bytes the encode methods emit: a false flag adds nothing, and a null
      // string adds 0 because the STRING adapter skips nulls.
      public override fun encodedSize(value: TtpSelectDynamicCurrencyConversionResponse): Int {
        var size = value.unknownFields.size
        if (value.dccSelected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.dccSelected)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMessage)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: TtpSelectDynamicCurrencyConversionResponse) {
        if (value.dccSelected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dccSelected)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its buffer back to front, so writing unknown bytes first and tag
      // 1 last gives the same order as the forward encode: tags 1, 2, 3, then the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter,
          value: TtpSelectDynamicCurrencyConversionResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
        if (value.dccSelected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dccSelected)
      }

      // Fields start at their defaults so that absent tags decode to false or null, and when a tag
      // repeats, the last value read is kept.
      public override fun decode(reader: ProtoReader): TtpSelectDynamicCurrencyConversionResponse {
        var dccSelected: Boolean = false
        var errorCode: String? = null
        var errorMessage: String? = null
        // forEachTag returns the bytes collected by readUnknownField, so any tag other than 1 to 3
        // survives in the built message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dccSelected = ProtoAdapter.BOOL.decode(reader)
            2 -> errorCode = ProtoAdapter.STRING.decode(reader)
            3 -> errorMessage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSelectDynamicCurrencyConversionResponse(
          dccSelected = dccSelected,
          errorCode = errorCode,
          errorMessage = errorMessage,
          unknownFields = unknownFields
        )
      }

      public override
          // Only the unknown bytes are cleared, and the flag and both strings are copied through
          // unchanged.
          fun redact(value: TtpSelectDynamicCurrencyConversionResponse): TtpSelectDynamicCurrencyConversionResponse = value.copy(
        errorCode = value.errorCode,
        errorMessage = value.errorMessage,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a fresh Builder in a lambda and get the built message back in one
     * expression.
     */
    @JvmSynthetic
    public inline fun build(body: TtpSelectDynamicCurrencyConversionResponse.Builder.() -> Unit):
        TtpSelectDynamicCurrencyConversionResponse =
        Builder().apply(body).build()
  }
}
