/*
 * Defines a proto3 message that reports the result of collecting a payment method, along with the
 * Wire adapter that encodes, decodes and redacts it. Instances are immutable. Changes go through
 * copy() or through newBuilder() followed by Builder.build(), and both carry unknown fields
 * forward. The companion ADAPTER is the path to and from bytes: encoding skips any field that
 * holds its default (UNKNOWN, "" or null), and decoding starts from those defaults and fills in
 * whichever tags appear. Tags and enum numbers the adapter does not recognize are kept as unknown
 * fields, so a round trip keeps them. The fields marked redacted are masked by toString and
 * cleared by redact().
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
import com.squareup.wire.WireField.Label
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor default matches the value the adapter omits on encode and assumes on decode, so
 * a default-valued field costs no bytes. The schemaIndex values follow declaration order, while
 * tags are the wire numbers, and the two must not be confused when adding fields.
 */
class TtpCollectPaymentMethodResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse${'$'}Outcome#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val outcome: Outcome = Outcome.UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1,
  )
  val emvBlob: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 2,
  )
  val encryptedTrack2: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 3,
  )
  val cryptogram: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpPinData#ADAPTER",
    label = Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 4,
  )
  val pinData: TtpPinData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val userErrorMessage: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val nonCardPaymentMethod: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val track2ClientPublicKey: TtpClientPublicKey? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpClientPublicKey#ADAPTER",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val track2SignatureKey: TtpClientPublicKey? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val encryptedTrack2Signature: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val transactionLocale: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPaymentMethodResponse, TtpCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, including unknown fields, so building without changes
  // yields an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.outcome = outcome
    builder.emvBlob = emvBlob
    builder.encryptedTrack2 = encryptedTrack2
    builder.cryptogram = cryptogram
    builder.pinData = pinData
    builder.userErrorMessage = userErrorMessage
    builder.nonCardPaymentMethod = nonCardPaymentMethod
    builder.track2ClientPublicKey = track2ClientPublicKey
    builder.track2SignatureKey = track2SignatureKey
    builder.encryptedTrack2Signature = encryptedTrack2Signature
    builder.transactionLocale = transactionLocale
    // Without this, fields from a newer schema that this class does not know would be lost on a
    // builder round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if all eleven fields and the retained unknown bytes match, so
  // messages whose only difference is an unrecognized field compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPaymentMethodResponse) return false
    // Unknown fields are compared first, before the declared fields.
    if (unknownFields != other.unknownFields) return false
    if (outcome != other.outcome) return false
    if (emvBlob != other.emvBlob) return false
    if (encryptedTrack2 != other.encryptedTrack2) return false
    if (cryptogram != other.cryptogram) return false
    if (pinData != other.pinData) return false
    if (userErrorMessage != other.userErrorMessage) return false
    if (nonCardPaymentMethod != other.nonCardPaymentMethod) return false
    if (track2ClientPublicKey != other.track2ClientPublicKey) return false
    if (track2SignatureKey != other.track2SignatureKey) return false
    if (encryptedTrack2Signature != other.encryptedTrack2Signature) return false
    if (transactionLocale != other.transactionLocale) return false
    return true
  }

  // The hash is computed once and stored in the inherited hashCode field, with 0 meaning "not yet
  // computed". A message whose real hash is 0 is recomputed on every call but still returns the
  // same value.
  override fun hashCode(): Int {
    var result = hashCode
    // Mixes each field in declaration order with multiplier 37, so the order must stay in step
    // with equals if fields are added.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + outcome.hashCode()
      result = result * 37 + emvBlob.hashCode()
      result = result * 37 + encryptedTrack2.hashCode()
      result = result * 37 + cryptogram.hashCode()
      // Null message fields contribute 0, which keeps an absent pinData distinct from any present
      // one only through the other terms.
      result = result * 37 + (pinData?.hashCode() ?: 0)
      result = result * 37 + userErrorMessage.hashCode()
      result = result * 37 + nonCardPaymentMethod.hashCode()
      result = result * 37 + (track2ClientPublicKey?.hashCode() ?: 0)
      result = result * 37 + (track2SignatureKey?.hashCode() ?: 0)
      result = result * 37 + encryptedTrack2Signature.hashCode()
      result = result * 37 + transactionLocale.hashCode()
      hashCode = result
    }
    return result
  }

  // Builds a "TtpCollectPaymentMethodResponse{a=..., b=...}" string for logging. The redacted
  // fields never expose their contents here.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """outcome=$outcome"""
    // The redacted strings are always printed as a mask, even when empty, so the log does not
    // reveal whether card data was present.
    result += """emvBlob=██"""
    result += """encryptedTrack2=██"""
    result += """cryptogram=██"""
    // pinData is listed only when present, and even then only as a mask.
    if (pinData != null) result += """pinData=██"""
    // The free-text fields go through sanitize so that commas or braces inside them are escaped
    // and do not break the surrounding format.
    result += """userErrorMessage=${sanitize(userErrorMessage)}"""
    result += """nonCardPaymentMethod=${sanitize(nonCardPaymentMethod)}"""
    if (track2ClientPublicKey != null) result += """track2ClientPublicKey=$track2ClientPublicKey"""
    if (track2SignatureKey != null) result += """track2SignatureKey=$track2SignatureKey"""
    // This field is not marked redacted, so it is printed through sanitize like the other plain
    // strings.
    result += """encryptedTrack2Signature=${sanitize(encryptedTrack2Signature)}"""
    result += """transactionLocale=${sanitize(transactionLocale)}"""
    return result.joinToString(prefix = "TtpCollectPaymentMethodResponse{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, unknown fields included. For example,
  // copy(outcome = Outcome.CANCELED) changes only the outcome.
  fun copy(
    outcome: Outcome = this.outcome,
    emvBlob: String = this.emvBlob,
    encryptedTrack2: String = this.encryptedTrack2,
    cryptogram: String = this.cryptogram,
    pinData: TtpPinData? = this.pinData,
    userErrorMessage: String = this.userErrorMessage,
    nonCardPaymentMethod: String = this.nonCardPaymentMethod,
    track2ClientPublicKey: TtpClientPublicKey? = this.track2ClientPublicKey,
    track2SignatureKey: TtpClientPublicKey? = this.track2SignatureKey,
    encryptedTrack2Signature: String = this.encryptedTrack2Signature,
    transactionLocale: String = this.transactionLocale,
    unknownFields: ByteString = this.unknownFields,
  ): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(outcome, emvBlob,
      encryptedTrack2, cryptogram, pinData, userErrorMessage, nonCardPaymentMethod,
      track2ClientPublicKey, track2SignatureKey, encryptedTrack2Signature,
      transactionLocale, unknownFields)

  // Mutable counterpart used from Java or through the companion build { } helper. Its field
  // defaults mirror the constructor defaults, so an untouched Builder builds the same message as
  // the no-argument constructor.
  class Builder : Message.Builder<TtpCollectPaymentMethodResponse, Builder>() {
    // @JvmField exposes these as plain public fields to Java callers, so they can be set directly
    // as well as through the fluent setters.
    @JvmField
    var outcome: Outcome = Outcome.UNKNOWN

    @JvmField
    var emvBlob: String = ""

    @JvmField
    var encryptedTrack2: String = ""

    @JvmField
    var cryptogram: String = ""

    @JvmField
    var pinData: TtpPinData? = null

    @JvmField
    var userErrorMessage: String = ""

    @JvmField
    var nonCardPaymentMethod: String = ""

    @JvmField
    var track2ClientPublicKey: TtpClientPublicKey? = null

    @JvmField
    var track2SignatureKey: TtpClientPublicKey? = null

    @JvmField
    var encryptedTrack2Signature: String = ""

    @JvmField
    var transactionLocale: String = ""

    fun outcome(outcome: Outcome): Builder {
      this.outcome = outcome
      return this
    }

    fun emvBlob(emvBlob: String): Builder {
      this.emvBlob = emvBlob
      return this
    }

    fun encryptedTrack2(encryptedTrack2: String): Builder {
      this.encryptedTrack2 = encryptedTrack2
      return this
    }

    fun cryptogram(cryptogram: String): Builder {
      this.cryptogram = cryptogram
      return this
    }

    // Passing null clears the nested message, and a null one is omitted on encode.
    fun pinData(pinData: TtpPinData?): Builder {
      this.pinData = pinData
      return this
    }

    fun userErrorMessage(userErrorMessage: String): Builder {
      this.userErrorMessage = userErrorMessage
      return this
    }

    fun nonCardPaymentMethod(nonCardPaymentMethod: String): Builder {
      this.nonCardPaymentMethod = nonCardPaymentMethod
      return this
    }

    fun track2ClientPublicKey(track2ClientPublicKey: TtpClientPublicKey?): Builder {
      this.track2ClientPublicKey = track2ClientPublicKey
      return this
    }

    fun track2SignatureKey(track2SignatureKey: TtpClientPublicKey?): Builder {
      this.track2SignatureKey = track2SignatureKey
      return this
    }

    fun encryptedTrack2Signature(encryptedTrack2Signature: String): Builder {
      this.encryptedTrack2Signature = encryptedTrack2Signature
      return this
    }

    fun transactionLocale(transactionLocale: String): Builder {
      this.transactionLocale = transactionLocale
      return this
    }

    // buildUnknownFields collects any bytes added through addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): TtpCollectPaymentMethodResponse = TtpCollectPaymentMethodResponse(outcome,
        emvBlob, encryptedTrack2, cryptogram, pinData, userErrorMessage,
        nonCardPaymentMethod, track2ClientPublicKey, track2SignatureKey,
        encryptedTrack2Signature, transactionLocale, buildUnknownFields())
  }

  // The wire numbers are fixed by the constructor argument, not by ordinal, so entries can be
  // reordered but their numbers must not change.
  enum class Outcome(
    override val value: Int,
  ) : WireEnum {
    /**
     * Number 0 is the proto3 default. A response left at UNKNOWN writes no tag 1 at all.
     */
    UNKNOWN(0),
    ACCESS_NOT_ALLOWED(1),
    APPROVED(2),
    PROCEED_ONLINE(3),
    NFC_IS_DISABLED(4),
    CANCELED(5),
    UNEXPECTED_ERROR(6),
    PIN_COLLECTED(7),
    CARD_READ_TIMED_OUT(8),
    INSECURE_ENVIRONMENT(9),
    NON_CARD_METHOD_SELECTED(10),
    PIN_LIBRARY_UNAVAILABLE(11),
    ;

    companion object {
      /**
       * EnumAdapter handles the varint encoding and uses UNKNOWN as the proto3 identity value. It
       * maps numbers to constants by delegating to fromValue below.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
        Outcome::class,
        Syntax.PROTO_3,
        UNKNOWN
      ) {
        // A null result makes the enum adapter throw EnumConstantNotFoundException, which the
        // message decoder catches for tag 1.
        override fun fromValue(value: Int): Outcome? = Outcome.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Outcome? = when (value) {
        0 -> UNKNOWN
        1 -> ACCESS_NOT_ALLOWED
        2 -> APPROVED
        3 -> PROCEED_ONLINE
        4 -> NFC_IS_DISABLED
        5 -> CANCELED
        6 -> UNEXPECTED_ERROR
        7 -> PIN_COLLECTED
        8 -> CARD_READ_TIMED_OUT
        9 -> INSECURE_ENVIRONMENT
        10 -> NON_CARD_METHOD_SELECTED
        11 -> PIN_LIBRARY_UNAVAILABLE
        else -> null
      }
    }
  }

  companion object {
    /**
     * Type URL and proto path identify this message for Any packing and schema lookup. The null
     * argument is the identity value, which proto3 messages do not have.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodResponse> = object :
        ProtoAdapter<TtpCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpCollectPaymentMethodResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodResponse",
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // The size must agree exactly with what encode writes, using the same skip-if-default
      // conditions. Example: outcome APPROVED plus a 3-character ASCII emvBlob gives 1 key byte +
      // 1 varint byte for tag 1, plus 1 key + 1 length + 3 data bytes for tag 2, for 7 bytes in
      // total.
      override fun encodedSize(value: TtpCollectPaymentMethodResponse): Int {
        // Retained unknown bytes are written back verbatim, so they count in full.
        var size = value.unknownFields.size
        // The default enum is left out, matching the OMIT_IDENTITY label.
        if (value.outcome != Outcome.UNKNOWN) size += Outcome.ADAPTER.encodedSizeWithTag(1, value.outcome)
        if (value.emvBlob != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.emvBlob)
        if (value.encryptedTrack2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.encryptedTrack2)
        if (value.cryptogram != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cryptogram)
        // Nested messages are written only when non-null. Their size includes the key and length
        // prefix.
        if (value.pinData != null) size += TtpPinData.ADAPTER.encodedSizeWithTag(5, value.pinData)
        if (value.userErrorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.userErrorMessage)
        if (value.nonCardPaymentMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.nonCardPaymentMethod)
        if (value.track2ClientPublicKey != null) size += TtpClientPublicKey.ADAPTER.encodedSizeWithTag(8, value.track2ClientPublicKey)
        if (value.track2SignatureKey != null) size += TtpClientPublicKey.ADAPTER.encodedSizeWithTag(9, value.track2SignatureKey)
        if (value.encryptedTrack2Signature != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.encryptedTrack2Signature)
        if (value.transactionLocale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.transactionLocale)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: TtpCollectPaymentMethodResponse) {
        if (value.outcome != Outcome.UNKNOWN) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
        if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
        if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
        if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
        if (value.pinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.pinData)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
        if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
        if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
        if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
        if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
        if (value.transactionLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transactionLocale)
        // Unknown fields go after the known ones, so a re-encoded message can reorder tags
        // relative to the bytes it was decoded from.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written here in reverse,
      // with unknown bytes first and tag 1 last. The resulting bytes then match the forward
      // encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: TtpCollectPaymentMethodResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.transactionLocale != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.transactionLocale)
        if (value.encryptedTrack2Signature != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encryptedTrack2Signature)
        if (value.track2SignatureKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 9, value.track2SignatureKey)
        if (value.track2ClientPublicKey != null) TtpClientPublicKey.ADAPTER.encodeWithTag(writer, 8, value.track2ClientPublicKey)
        if (value.nonCardPaymentMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.nonCardPaymentMethod)
        if (value.userErrorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.userErrorMessage)
        if (value.pinData != null) TtpPinData.ADAPTER.encodeWithTag(writer, 5, value.pinData)
        if (value.cryptogram != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cryptogram)
        if (value.encryptedTrack2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encryptedTrack2)
        if (value.emvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.emvBlob)
        if (value.outcome != Outcome.UNKNOWN) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
      }

      override fun decode(reader: ProtoReader): TtpCollectPaymentMethodResponse {
        var outcome: Outcome = Outcome.UNKNOWN
        var emvBlob: String = ""
        var encryptedTrack2: String = ""
        var cryptogram: String = ""
        var pinData: TtpPinData? = null
        var userErrorMessage: String = ""
        var nonCardPaymentMethod: String = ""
        var track2ClientPublicKey: TtpClientPublicKey? = null
        var track2SignatureKey: TtpClientPublicKey? = null
        var encryptedTrack2Signature: String = ""
        var transactionLocale: String = ""
        // forEachTag iterates over every tag in the current message and returns the bytes recorded
        // as unknown, which become the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build does not know, for example 42, leaves outcome as UNKNOWN.
            // The raw 42 is kept as an unknown varint on tag 1 instead of failing the whole
            // decode.
            1 -> try {
              outcome = Outcome.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Recording the raw value means a later re-encode writes tag 1 = 42 again, after the
              // known fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> emvBlob = ProtoAdapter.STRING.decode(reader)
            3 -> encryptedTrack2 = ProtoAdapter.STRING.decode(reader)
            4 -> cryptogram = ProtoAdapter.STRING.decode(reader)
            5 -> pinData = TtpPinData.ADAPTER.decode(reader)
            6 -> userErrorMessage = ProtoAdapter.STRING.decode(reader)
            7 -> nonCardPaymentMethod = ProtoAdapter.STRING.decode(reader)
            8 -> track2ClientPublicKey = TtpClientPublicKey.ADAPTER.decode(reader)
            9 -> track2SignatureKey = TtpClientPublicKey.ADAPTER.decode(reader)
            10 -> encryptedTrack2Signature = ProtoAdapter.STRING.decode(reader)
            11 -> transactionLocale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Built from the decoded values or their defaults, so a zero-length input yields a message
        // equal to the no-argument constructor.
        return TtpCollectPaymentMethodResponse(
          outcome = outcome,
          emvBlob = emvBlob,
          encryptedTrack2 = encryptedTrack2,
          cryptogram = cryptogram,
          pinData = pinData,
          userErrorMessage = userErrorMessage,
          nonCardPaymentMethod = nonCardPaymentMethod,
          track2ClientPublicKey = track2ClientPublicKey,
          track2SignatureKey = track2SignatureKey,
          encryptedTrack2Signature = encryptedTrack2Signature,
          transactionLocale = transactionLocale,
          unknownFields = unknownFields
        )
      }

      // Produces a copy fit for logging: the redacted card fields are reset to their defaults and
      // unknown bytes are dropped. outcome, the plain strings and the locale are kept unchanged.
      override fun redact(value: TtpCollectPaymentMethodResponse): TtpCollectPaymentMethodResponse = value.copy(
        emvBlob = "",
        encryptedTrack2 = "",
        cryptogram = "",
        pinData = null,
        track2ClientPublicKey = value.track2ClientPublicKey?.let(TtpClientPublicKey.ADAPTER::redact),
        track2SignatureKey = value.track2SignatureKey?.let(TtpClientPublicKey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Kotlin shortcut that configures a fresh Builder in the lambda and builds it. For example,
     * build { outcome = Outcome.APPROVED } leaves all other fields at their defaults.
     */
    inline fun build(body: Builder.() -> Unit): TtpCollectPaymentMethodResponse = Builder().apply(body).build()
  }
}
