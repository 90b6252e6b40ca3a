/*
 * Carries three session-token strings as a proto3 message encoded with Wire. A message is built
 * through Builder or the inline build block, and ADAPTER turns it into bytes and back. Tags the
 * adapter does not know are kept in unknownFields, so they survive a re-encode. A token holding
 * the empty string is never written, so a decoder cannot tell it from an absent one, and both come
 * back as "". toString masks the three tokens, and redact blanks them and drops unknownFields.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Hands the service fresh session tokens; all three are redacted from toString and by redact.
 */
public class TtpUpdateSessionTokensRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  public val sessionToken: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  public val sdkRpcSessionToken: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 2
  )
  @JvmField
  public val readerRpcSessionToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpUpdateSessionTokensRequest, TtpUpdateSessionTokensRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the three tokens and the unknown bytes, so building without changes gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionToken = sessionToken
    builder.sdkRpcSessionToken = sdkRpcSessionToken
    builder.readerRpcSessionToken = readerRpcSessionToken
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpUpdateSessionTokensRequest) return false
    // Unknown bytes count toward equality, so two messages with the same tokens but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (sessionToken != other.sessionToken) return false
    if (sdkRpcSessionToken != other.sdkRpcSessionToken) return false
    if (readerRpcSessionToken != other.readerRpcSessionToken) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is kept in the inherited hashCode field, where 0 means not yet computed. Each step
    // multiplies by 37 before adding the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sessionToken.hashCode()
      result = result * 37 + sdkRpcSessionToken.hashCode()
      result = result * 37 + readerRpcSessionToken.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The mask is written whatever the token holds, even when it is empty, so printing the message
    // never shows a token.
    result += """sessionToken=██"""
    result += """sdkRpcSessionToken=██"""
    result += """readerRpcSessionToken=██"""
    return result.joinToString(prefix = "TtpUpdateSessionTokensRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value; redact relies on this to blank only the
   * tokens and unknown bytes.
   */
  public fun copy(
    sessionToken: String = this.sessionToken,
    sdkRpcSessionToken: String = this.sdkRpcSessionToken,
    readerRpcSessionToken: String = this.readerRpcSessionToken,
    unknownFields: ByteString = this.unknownFields,
  ): TtpUpdateSessionTokensRequest = TtpUpdateSessionTokensRequest(sessionToken, sdkRpcSessionToken, readerRpcSessionToken, unknownFields)

  /**
   * Fields start as the proto3 defaults, and each setter returns the builder so calls can be
   * chained.
   */
  public class Builder : Message.Builder<TtpUpdateSessionTokensRequest, Builder>() {
    @JvmField
    public var sessionToken: String = ""

    @JvmField
    public var sdkRpcSessionToken: String = ""

    @JvmField
    public var readerRpcSessionToken: String = ""

    public fun sessionToken(sessionToken: String): Builder {
      this.sessionToken = sessionToken
      return this
    }

    public fun sdkRpcSessionToken(sdkRpcSessionToken: String): Builder {
      this.sdkRpcSessionToken = sdkRpcSessionToken
      return this
    }

    public fun readerRpcSessionToken(readerRpcSessionToken: String): Builder {
      this.readerRpcSessionToken = readerRpcSessionToken
      return this
    }

    // Unknown fields come from what addUnknownFields collected, for example the bytes copied in by
    // newBuilder.
    override fun build(): TtpUpdateSessionTokensRequest = TtpUpdateSessionTokensRequest(
      sessionToken = sessionToken,
      sdkRpcSessionToken = sdkRpcSessionToken,
      readerRpcSessionToken = readerRpcSessionToken,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpUpdateSessionTokensRequest> = object : ProtoAdapter<TtpUpdateSessionTokensRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpUpdateSessionTokensRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpUpdateSessionTokensRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Counts the unknown bytes plus each non-empty token with its tag. For example, sessionToken
      // "abc" adds 5 bytes: one key byte for tag 1, one length byte and three data bytes.
      override fun encodedSize(`value`: TtpUpdateSessionTokensRequest): Int {
        var size = value.unknownFields.size
        if (value.sessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.readerRpcSessionToken)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpUpdateSessionTokensRequest) {
        // Writes tags in ascending order and the unknown bytes last, matching what encodedSize
        // counted.
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.readerRpcSessionToken)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpUpdateSessionTokensRequest) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
        // bytes first, then tags 3, 2 and 1. This leaves the same byte order as the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.readerRpcSessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
      }

      override fun decode(reader: ProtoReader): TtpUpdateSessionTokensRequest {
        var sessionToken: String = ""
        var sdkRpcSessionToken: String = ""
        var readerRpcSessionToken: String = ""
        // forEachTag reads every field and returns the bytes that readUnknownField kept. A tag
        // seen twice keeps its last value, and a missing tag leaves its token as "".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionToken = ProtoAdapter.STRING.decode(reader)
            2 -> sdkRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            3 -> readerRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpUpdateSessionTokensRequest(
          sessionToken = sessionToken,
          sdkRpcSessionToken = sdkRpcSessionToken,
          readerRpcSessionToken = readerRpcSessionToken,
          unknownFields = unknownFields
        )
      }

      // Every token becomes "" and the unknown bytes are dropped, so a redacted message encodes to
      // zero bytes.
      override fun redact(`value`: TtpUpdateSessionTokensRequest): TtpUpdateSessionTokensRequest = value.copy(
        sessionToken = "",
        sdkRpcSessionToken = "",
        readerRpcSessionToken = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * JvmSynthetic hides this Kotlin builder block from Java callers, who use Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpUpdateSessionTokensRequest = Builder().apply(body).build()
  }
}
