/*
 * Holds the outcome of a PIN collection as an immutable protobuf message, and converts it to and
 * from proto3 wire bytes through the ADAPTER in the companion object. Instances come from the
 * constructor, from copy, or from the Builder, whose build() calls the constructor. newBuilder()
 * goes the other way, so a message can be edited and rebuilt with its unknown fields intact.
 * ADAPTER's encodedSize and encode skip every field that equals its default (FAILURE, empty string
 * or null), and decode restores those defaults for tags that are absent. The PIN block gets
 * special handling: toString masks it, and redact clears it, drops unknown fields and redacts the
 * nested key.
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
 * Result of a Tap to Pay PIN collection: the outcome and the PIN block.
 */
class TtpCollectPinResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpCollectPinResponse${'$'}Result#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val result: TtpCollectPinResponse.Result = TtpCollectPinResponse.Result.FAILURE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
  )
  @JvmField
  val pinBlock: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val clientPublicKey: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val serverPublicKeyHash: String = "",
  /**
   * Error message meant for the user.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val userErrorMessage: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val pinBlockSignature: String = "",
  /**
   * An optional public key used to verify the PIN block signature.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  @JvmField
  val pinSignatureKey: TtpClientPublicKey? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPinResponse, TtpCollectPinResponse.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown fields into a fresh Builder, so calling build() on an
  // unchanged builder gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.pinBlock = pinBlock
    builder.clientPublicKey = clientPublicKey
    builder.serverPublicKeyHash = serverPublicKeyHash
    builder.userErrorMessage = userErrorMessage
    builder.pinBlockSignature = pinBlockSignature
    builder.pinSignatureKey = pinSignatureKey
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares all seven fields and the retained unknown bytes, so two messages that differ only in
  // fields this class does not model are unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPinResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (pinBlock != other.pinBlock) return false
    if (clientPublicKey != other.clientPublicKey) return false
    if (serverPublicKeyHash != other.serverPublicKeyHash) return false
    if (userErrorMessage != other.userErrorMessage) return false
    if (pinBlockSignature != other.pinBlockSignature) return false
    if (pinSignatureKey != other.pinSignatureKey) return false
    return true
  }

  // Computes the hash lazily and caches it in the inherited hashCode field, with 0 meaning "not
  // yet computed". A message whose hash really comes out as 0 is simply recomputed on each call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // this.result is needed because the local var result shadows the property. Each step
      // multiplies the running value by 37 before adding the next field's hash, so field order
      // affects the outcome.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + pinBlock.hashCode()
      result = result * 37 + clientPublicKey.hashCode()
      result = result * 37 + serverPublicKeyHash.hashCode()
      result = result * 37 + userErrorMessage.hashCode()
      result = result * 37 + pinBlockSignature.hashCode()
      // A null key contributes 0, which is consistent with equals treating two null keys as equal.
      result = result * 37 + (pinSignatureKey?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """result=${this.result}"""
    // The PIN block is replaced by a fixed mask, so its value never appears in the toString
    // output.
    result += """pinBlock=██"""
    // The remaining strings are passed through Wire's sanitize before being embedded, and
    // pinSignatureKey is only listed when it is set.
    result += """clientPublicKey=${sanitize(clientPublicKey)}"""
    result += """serverPublicKeyHash=${sanitize(serverPublicKeyHash)}"""
    result += """userErrorMessage=${sanitize(userErrorMessage)}"""
    result += """pinBlockSignature=${sanitize(pinBlockSignature)}"""
    if (pinSignatureKey != null) result += """pinSignatureKey=$pinSignatureKey"""
    return result.joinToString(prefix = "TtpCollectPinResponse{", separator = ", ", postfix = "}")
  }

  // Returns a new instance with the chosen fields replaced. unknownFields is carried over unless
  // it is overridden, so a copy keeps bytes from fields this class does not model.
  fun copy(
    result: TtpCollectPinResponse.Result = this.result,
    pinBlock: String = this.pinBlock,
    clientPublicKey: String = this.clientPublicKey,
    serverPublicKeyHash: String = this.serverPublicKeyHash,
    userErrorMessage: String = this.userErrorMessage,
    pinBlockSignature: String = this.pinBlockSignature,
    pinSignatureKey: TtpClientPublicKey? = this.pinSignatureKey,
    unknownFields: ByteString = this.unknownFields,
  ): TtpCollectPinResponse = TtpCollectPinResponse(result, pinBlock, clientPublicKey, serverPublicKeyHash, userErrorMessage, pinBlockSignature,
      pinSignatureKey, unknownFields)

  // Outcome codes carried as a proto3 enum. Each constant's value is the number written on the
  // wire, and FAILURE at 0 is what a missing field decodes to.
  enum class Result(
    override val value: Int,
  ) : WireEnum {
    FAILURE(0),
    SUCCESS(1),
    CANCELED(2),
    ATTESTATION_FAILURE(3),
    INSECURE_CONDITION(4),
    LIBRARY_UNAVAILABLE(5),
    ;

    companion object {
      /**
       * Enum adapter that uses FAILURE as the proto3 identity value, which is never written. Its
       * fromValue defers to the companion lookup below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Result> = object : EnumAdapter<Result>(
          Result::class,
          Syntax.PROTO_3,
          FAILURE
      ) {
        override fun fromValue(value: Int): Result? = Result.fromValue(value)
      }

      /**
       * Maps a wire number to a constant and returns null for anything outside 0–5, for example 6.
       * The message decoder depends on that null path to keep such values as unknown fields.
       */
      @JvmStatic
      fun fromValue(value: Int): Result? = when (value) {
        0 -> FAILURE
        1 -> SUCCESS
        2 -> CANCELED
        3 -> ATTESTATION_FAILURE
        4 -> INSECURE_CONDITION
        5 -> LIBRARY_UNAVAILABLE
        else -> null
      }
    }
  }

  // Mutable counterpart of the message. Its defaults mirror the constructor's, so any field left
  // unset is treated as absent when the message is encoded.
  class Builder : Message.Builder<TtpCollectPinResponse, Builder>() {
    @JvmField
    var result: TtpCollectPinResponse.Result = TtpCollectPinResponse.Result.FAILURE

    @JvmField
    var pinBlock: String = ""

    @JvmField
    var clientPublicKey: String = ""

    @JvmField
    var serverPublicKeyHash: String = ""

    @JvmField
    var userErrorMessage: String = ""

    @JvmField
    var pinBlockSignature: String = ""

    @JvmField
    var pinSignatureKey: TtpClientPublicKey? = null

    /**
     * Each setter returns the same builder so calls can be chained, e.g.
     * Builder().result(Result.SUCCESS).pinBlock(block).build().
     */
    fun result(result: TtpCollectPinResponse.Result): Builder = apply {
      this.result = result
    }

    fun pinBlock(pinBlock: String): Builder = apply {
      this.pinBlock = pinBlock
    }

    fun clientPublicKey(clientPublicKey: String): Builder = apply {
      this.clientPublicKey = clientPublicKey
    }

    fun serverPublicKeyHash(serverPublicKeyHash: String): Builder = apply {
      this.serverPublicKeyHash = serverPublicKeyHash
    }

    fun userErrorMessage(userErrorMessage: String): Builder = apply {
      this.userErrorMessage = userErrorMessage
    }

    fun pinBlockSignature(pinBlockSignature: String): Builder = apply {
      this.pinBlockSignature = pinBlockSignature
    }

    fun pinSignatureKey(pinSignatureKey: TtpClientPublicKey?): Builder = apply {
      this.pinSignatureKey = pinSignatureKey
    }

    /**
     * Creates the immutable message from the current field values plus any unknown fields added
     * through addUnknownFields, as newBuilder does.
     */
    override fun build(): TtpCollectPinResponse = TtpCollectPinResponse(result, pinBlock, clientPublicKey, serverPublicKeyHash, userErrorMessage,
        pinBlockSignature, pinSignatureKey, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCollectPinResponse> = object : ProtoAdapter<TtpCollectPinResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        TtpCollectPinResponse::class,
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPinResponse",
        Syntax.PROTO_3,
        null,
        "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Sums the tag-plus-value sizes of fields that differ from their defaults, plus the raw
      // unknown bytes. Example: with only result = SUCCESS, the size is key byte 8 ((1 << 3) | 0)
      // plus value byte 1, so 2 bytes. Adding pinBlock "abc" adds key 18 ((2 << 3) | 2), a length
      // byte and 3 data bytes, for 7 in total.
      override fun encodedSize(value: TtpCollectPinResponse): Int {
        var size = value.unknownFields.size
        if (value.result != TtpCollectPinResponse.Result.FAILURE) size += TtpCollectPinResponse.Result.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.pinBlock != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.pinBlock)
        if (value.clientPublicKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientPublicKey)
        if (value.serverPublicKeyHash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.serverPublicKeyHash)
        if (value.userErrorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.userErrorMessage)
        if (value.pinBlockSignature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.pinBlockSignature)
        if (value.pinSignatureKey != null) size += TtpClientPublicKey.ADAPTER.encodedSizeWithTag(7, value.pinSignatureKey)
        return size
      }

      // Writes fields in ascending tag order, each behind the same default check as encodedSize so
      // the two stay consistent, then appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: TtpCollectPinResponse) {
        if (value.result != TtpCollectPinResponse.Result.FAILURE) TtpCollectPinResponse.Result.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.pinBlock != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pinBlock)
        if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientPublicKey)
        if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serverPublicKeyHash)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userErrorMessage)
        if (value.pinBlockSignature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pinBlockSignature)
        if (value.pinSignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 7, value.pinSignatureKey)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order:
      // unknown fields first, then tags 7 down to 1. The final byte order matches the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: TtpCollectPinResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.pinSignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 7, value.pinSignatureKey)
        if (value.pinBlockSignature != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.pinBlockSignature)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.userErrorMessage)
        if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serverPublicKeyHash)
        if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientPublicKey)
        if (value.pinBlock != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pinBlock)
        if (value.result != TtpCollectPinResponse.Result.FAILURE) TtpCollectPinResponse.Result.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      // Starts every field at its default, so tags missing from the input leave those defaults in
      // place. If a tag repeats, the later value replaces the earlier one, including for the
      // nested key.
      override fun decode(reader: ProtoReader): TtpCollectPinResponse {
        var result: TtpCollectPinResponse.Result = TtpCollectPinResponse.Result.FAILURE
        var pinBlock: String = ""
        var clientPublicKey: String = ""
        var serverPublicKeyHash: String = ""
        var userErrorMessage: String = ""
        var pinBlockSignature: String = ""
        var pinSignatureKey: TtpClientPublicKey? = null
        // forEachTag visits each tag in the input and returns the bytes of the fields recorded as
        // unknown, which become the message's unknownFields. Tags outside 1–7 are kept through
        // readUnknownField rather than rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              // An enum number with no matching constant raises EnumConstantNotFoundException. The
              // catch stores it as an unknown varint field so it is re-encoded unchanged, while
              // result keeps its previous value (FAILURE if no earlier tag 1 was read).
              result = TtpCollectPinResponse.Result.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> pinBlock = ProtoAdapter.STRING.decode(reader)
            3 -> clientPublicKey = ProtoAdapter.STRING.decode(reader)
            4 -> serverPublicKeyHash = ProtoAdapter.STRING.decode(reader)
            5 -> userErrorMessage = ProtoAdapter.STRING.decode(reader)
            6 -> pinBlockSignature = ProtoAdapter.STRING.decode(reader)
            7 -> pinSignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpCollectPinResponse(
          result = result,
          pinBlock = pinBlock,
          clientPublicKey = clientPublicKey,
          serverPublicKeyHash = serverPublicKeyHash,
          userErrorMessage = userErrorMessage,
          pinBlockSignature = pinBlockSignature,
          pinSignatureKey = pinSignatureKey,
          unknownFields = unknownFields
        )
      }

      // Produces a copy for logging: pinBlock is cleared, the nested key goes through its own
      // adapter's redact, and unknown fields are dropped. The other strings are left as they are.
      override fun redact(value: TtpCollectPinResponse): TtpCollectPinResponse = value.copy(
        pinBlock = "",
        pinSignatureKey = value.pinSignatureKey?.let(TtpClientPublicKey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL, e.g. TtpCollectPinResponse.build { result = Result.SUCCESS; pinBlock = block }.
     * It sets builder fields inside the lambda and builds once the lambda returns.
     */
    inline fun build(block: Builder.() -> Unit): TtpCollectPinResponse = Builder().apply(block).build()
  }
}
