/*
 * Models the payment method of a REST payment request as a tree of immutable Wire proto3 messages.
 * RequestedPaymentMethod holds a type string and four optional payment messages.
 * RequestedCardPresent holds a StandardEncryptionType and an Emv, and Emv holds an EncryptionData
 * whose format is the Emv.Format enum. Each companion ADAPTER sizes, encodes, decodes and redacts
 * its message by calling its children's adapters, so a change in a child's layout reaches every
 * parent. Fields flagged redacted are masked by toString and nulled by redact, which recurses down
 * the tree and drops unknown fields at every level. Unknown tags and unknown enum numbers met
 * during decode are kept and written back on encode.
 */
package com.stripe.proto.api.rest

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The payment method a REST payment request carries, by type: a keyed card, a card read in
 * person (card or Interac), or a gift card.
 */
public class RequestedPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0
  )
  @JvmField
  public val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCard#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val card: RequestedCard? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val card_present: RequestedCardPresent? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val interac_present: RequestedCardPresent? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedGiftCard#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val requested_gift_card: RequestedGiftCard? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestedPaymentMethod, RequestedPaymentMethod.Builder>(ADAPTER, unknownFields) {
  /**
   * Nested messages go into the builder by reference. Because every message here is immutable, the
   * rebuilt message shares them, and the unknown fields are carried so that a builder round trip
   * keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.card = card
    builder.card_present = card_present
    builder.interac_present = interac_present
    builder.requested_gift_card = requested_gift_card
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Nested messages are compared through their own equals, which also compare unknown fields.
   * Unrecognized bytes anywhere in the tree therefore affect equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestedPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (card != other.card) return false
    if (card_present != other.card_present) return false
    if (interac_present != other.interac_present) return false
    if (requested_gift_card != other.requested_gift_card) return false
    return true
  }

  /**
   * Nested messages add their own cached hash codes, and each null adds 0 before the next
   * multiply. A second call returns the cached top-level value without visiting the children,
   * unless that value is 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (card_present?.hashCode() ?: 0)
      result = result * 37 + (interac_present?.hashCode() ?: 0)
      result = result * 37 + (requested_gift_card?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Nested values print through their own toString, so a card number, CVC, cryptogram or EMV data
   * shows as ██ here too. The type string is printed as it is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    if (card != null) result += """card=$card"""
    if (card_present != null) result += """card_present=$card_present"""
    if (interac_present != null) result += """interac_present=$interac_present"""
    if (requested_gift_card != null) result += """requested_gift_card=$requested_gift_card"""
    return result.joinToString(prefix = "RequestedPaymentMethod{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value. The redact methods rely on this to replace
   * only the sensitive fields and the unknown fields.
   */
  public fun copy(
    type: String? = this.type,
    card: RequestedCard? = this.card,
    card_present: RequestedCardPresent? = this.card_present,
    interac_present: RequestedCardPresent? = this.interac_present,
    requested_gift_card: RequestedGiftCard? = this.requested_gift_card,
    unknownFields: ByteString = this.unknownFields,
  ): RequestedPaymentMethod = RequestedPaymentMethod(type, card, card_present, interac_present, requested_gift_card, unknownFields)

  /**
   * Mutable counterpart used from Java or by newBuilder. Each setter returns this for chaining,
   * and build() attaches the unknown fields gathered through addUnknownFields.
   */
  public class Builder : Message.Builder<RequestedPaymentMethod, Builder>() {
    @JvmField
    public var type: String? = null

    @JvmField
    public var card: RequestedCard? = null

    @JvmField
    public var card_present: RequestedCardPresent? = null

    @JvmField
    public var interac_present: RequestedCardPresent? = null

    @JvmField
    public var requested_gift_card: RequestedGiftCard? = null

    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun card(card: RequestedCard?): Builder {
      this.card = card
      return this
    }

    public fun card_present(card_present: RequestedCardPresent?): Builder {
      this.card_present = card_present
      return this
    }

    public fun interac_present(interac_present: RequestedCardPresent?): Builder {
      this.interac_present = interac_present
      return this
    }

    public fun requested_gift_card(requested_gift_card: RequestedGiftCard?): Builder {
      this.requested_gift_card = requested_gift_card
      return this
    }

    // The builder holds references, not copies, so later changes to the builder do not affect a
    // message already built.
    override fun build(): RequestedPaymentMethod = RequestedPaymentMethod(
      type = type,
      card = card,
      card_present = card_present,
      interac_present = interac_present,
      requested_gift_card = requested_gift_card,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * A keyed card; number and CVC are redacted from toString and by redact.
   */
  public class RequestedCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      redacted = true,
      schemaIndex = 0
    )
    @JvmField
    public val number: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 1
    )
    @JvmField
    public val exp_month: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 2
    )
    @JvmField
    public val exp_year: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      redacted = true,
      schemaIndex = 3
    )
    @JvmField
    public val cvc: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedCard, RequestedCard.Builder>(ADAPTER, unknownFields) {
    /**
     * The raw number and CVC are copied as well; only toString and redact hide them.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.number = number
      builder.exp_month = exp_month
      builder.exp_year = exp_year
      builder.cvc = cvc
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedCard) return false
      // Equality uses the real number and CVC, not masked values.
      if (unknownFields != other.unknownFields) return false
      if (number != other.number) return false
      if (exp_month != other.exp_month) return false
      if (exp_year != other.exp_year) return false
      if (cvc != other.cvc) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (number?.hashCode() ?: 0)
        result = result * 37 + (exp_month?.hashCode() ?: 0)
        result = result * 37 + (exp_year?.hashCode() ?: 0)
        result = result * 37 + (cvc?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The mask replaces number and cvc whenever they are non-null, even when they are empty
     * strings, while the expiry fields print in full. A card with only number and exp_year "2030"
     * set prints as RequestedCard{number=██, exp_year=2030}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (number != null) result += """number=██"""
      if (exp_month != null) result += """exp_month=$exp_month"""
      if (exp_year != null) result += """exp_year=$exp_year"""
      if (cvc != null) result += """cvc=██"""
      return result.joinToString(prefix = "RequestedCard{", separator = ", ", postfix = "}")
    }

    public fun copy(
      number: String? = this.number,
      exp_month: String? = this.exp_month,
      exp_year: String? = this.exp_year,
      cvc: String? = this.cvc,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedCard = RequestedCard(number, exp_month, exp_year, cvc, unknownFields)

    public class Builder : Message.Builder<RequestedCard, Builder>() {
      @JvmField
      public var number: String? = null

      @JvmField
      public var exp_month: String? = null

      @JvmField
      public var exp_year: String? = null

      @JvmField
      public var cvc: String? = null

      public fun number(number: String?): Builder {
        this.number = number
        return this
      }

      public fun exp_month(exp_month: String?): Builder {
        this.exp_month = exp_month
        return this
      }

      public fun exp_year(exp_year: String?): Builder {
        this.exp_year = exp_year
        return this
      }

      public fun cvc(cvc: String?): Builder {
        this.cvc = cvc
        return this
      }

      override fun build(): RequestedCard = RequestedCard(
        number = number,
        exp_month = exp_month,
        exp_year = exp_year,
        cvc = cvc,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestedCard> = object : ProtoAdapter<RequestedCard>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedCard::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCard",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/rest/requested_payment_method.proto"
      ) {
        // The fields flagged redacted are still counted and encoded in full; masking affects only
        // toString and redact. Every field uses the StringValue wrapper, so an empty string still
        // costs its key, length and wrapper bytes.
        override fun encodedSize(`value`: RequestedCard): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.number)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.exp_month)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.exp_year)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.cvc)
          return size
        }

        // Tags are written in order 1 to 4, then the unknown bytes. The size must match
        // encodedSize, because a parent writes that size as this message's length prefix.
        override fun encode(writer: ProtoWriter, `value`: RequestedCard) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.number)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.exp_month)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.exp_year)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.cvc)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse, because ReverseProtoWriter fills from the end.
        override fun encode(writer: ReverseProtoWriter, `value`: RequestedCard) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.cvc)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.exp_year)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.exp_month)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.number)
        }

        // If a tag repeats, the later value replaces the earlier one. Unrecognized tags go to the
        // unknown-field bytes.
        override fun decode(reader: ProtoReader): RequestedCard {
          var number: String? = null
          var exp_month: String? = null
          var exp_year: String? = null
          var cvc: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> number = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> exp_month = ProtoAdapter.STRING_VALUE.decode(reader)
              3 -> exp_year = ProtoAdapter.STRING_VALUE.decode(reader)
              4 -> cvc = ProtoAdapter.STRING_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedCard(
            number = number,
            exp_month = exp_month,
            exp_year = exp_year,
            cvc = cvc,
            unknownFields = unknownFields
          )
        }

        // Clears the two fields flagged redacted, number and cvc, and the unknown fields;
        // exp_month and exp_year survive. Applying redact a second time gives an equal result.
        override fun redact(`value`: RequestedCard): RequestedCard = value.copy(
          number = null,
          cvc = null,
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Message objects are Java-serializable, and this fixed UID is the version stamp used for
       * them.
       */
      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): RequestedCard = Builder().apply(body).build()
    }
  }

  /**
   * A card read in person: how it was presented, its wallet, and its encrypted cryptogram, PIN
   * and EMV data.
   */
  public class RequestedCardPresent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0
    )
    @JvmField
    public val card_presence_input_mode: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 1
    )
    @JvmField
    public val wallet_type: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 2
    )
    @JvmField
    public val pdk_encryption_type: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      redacted = true,
      schemaIndex = 3
    )
    @JvmField
    public val encrypted_cryptogram: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}StandardEncryptionType#ADAPTER",
      schemaIndex = 4
    )
    @JvmField
    public val encrypted_pin: StandardEncryptionType? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}Emv#ADAPTER",
      schemaIndex = 5
    )
    @JvmField
    public val emv: Emv? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedCardPresent, RequestedCardPresent.Builder>(ADAPTER, unknownFields) {
    /**
     * Passes encrypted_pin and emv by reference along with the masked-in-toString cryptogram. The
     * builder therefore holds the same sensitive data as the message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.card_presence_input_mode = card_presence_input_mode
      builder.wallet_type = wallet_type
      builder.pdk_encryption_type = pdk_encryption_type
      builder.encrypted_cryptogram = encrypted_cryptogram
      builder.encrypted_pin = encrypted_pin
      builder.emv = emv
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedCardPresent) return false
      if (unknownFields != other.unknownFields) return false
      if (card_presence_input_mode != other.card_presence_input_mode) return false
      if (wallet_type != other.wallet_type) return false
      if (pdk_encryption_type != other.pdk_encryption_type) return false
      if (encrypted_cryptogram != other.encrypted_cryptogram) return false
      if (encrypted_pin != other.encrypted_pin) return false
      if (emv != other.emv) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (card_presence_input_mode?.hashCode() ?: 0)
        result = result * 37 + (wallet_type?.hashCode() ?: 0)
        result = result * 37 + (pdk_encryption_type?.hashCode() ?: 0)
        result = result * 37 + (encrypted_cryptogram?.hashCode() ?: 0)
        result = result * 37 + (encrypted_pin?.hashCode() ?: 0)
        result = result * 37 + (emv?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only encrypted_cryptogram is masked at this level. encrypted_pin prints through
     * StandardEncryptionType, which always prints as StandardEncryptionType{}, and emv masks its
     * own encrypted_data.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (card_presence_input_mode != null) result += """card_presence_input_mode=$card_presence_input_mode"""
      if (wallet_type != null) result += """wallet_type=$wallet_type"""
      if (pdk_encryption_type != null) result += """pdk_encryption_type=$pdk_encryption_type"""
      if (encrypted_cryptogram != null) result += """encrypted_cryptogram=██"""
      if (encrypted_pin != null) result += """encrypted_pin=$encrypted_pin"""
      if (emv != null) result += """emv=$emv"""
      return result.joinToString(prefix = "RequestedCardPresent{", separator = ", ", postfix = "}")
    }

    public fun copy(
      card_presence_input_mode: String? = this.card_presence_input_mode,
      wallet_type: String? = this.wallet_type,
      pdk_encryption_type: String? = this.pdk_encryption_type,
      encrypted_cryptogram: String? = this.encrypted_cryptogram,
      encrypted_pin: StandardEncryptionType? = this.encrypted_pin,
      emv: Emv? = this.emv,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedCardPresent = RequestedCardPresent(card_presence_input_mode, wallet_type, pdk_encryption_type, encrypted_cryptogram, encrypted_pin, emv, unknownFields)

    public class Builder : Message.Builder<RequestedCardPresent, Builder>() {
      @JvmField
      public var card_presence_input_mode: String? = null

      @JvmField
      public var wallet_type: String? = null

      @JvmField
      public var pdk_encryption_type: String? = null

      @JvmField
      public var encrypted_cryptogram: String? = null

      @JvmField
      public var encrypted_pin: StandardEncryptionType? = null

      @JvmField
      public var emv: Emv? = null

      public fun card_presence_input_mode(card_presence_input_mode: String?): Builder {
        this.card_presence_input_mode = card_presence_input_mode
        return this
      }

      public fun wallet_type(wallet_type: String?): Builder {
        this.wallet_type = wallet_type
        return this
      }

      public fun pdk_encryption_type(pdk_encryption_type: String?): Builder {
        this.pdk_encryption_type = pdk_encryption_type
        return this
      }

      public fun encrypted_cryptogram(encrypted_cryptogram: String?): Builder {
        this.encrypted_cryptogram = encrypted_cryptogram
        return this
      }

      public fun encrypted_pin(encrypted_pin: StandardEncryptionType?): Builder {
        this.encrypted_pin = encrypted_pin
        return this
      }

      public fun emv(emv: Emv?): Builder {
        this.emv = emv
        return this
      }

      override fun build(): RequestedCardPresent = RequestedCardPresent(
        card_presence_input_mode = card_presence_input_mode,
        wallet_type = wallet_type,
        pdk_encryption_type = pdk_encryption_type,
        encrypted_cryptogram = encrypted_cryptogram,
        encrypted_pin = encrypted_pin,
        emv = emv,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * The standard encryption of a value. No caller reads its content, so it declares no fields;
     * received bytes are kept as unknown fields.
     */
    public class StandardEncryptionType(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<StandardEncryptionType, StandardEncryptionType.Builder>(ADAPTER, unknownFields) {
      /**
       * With no declared fields, the whole state is the unknown-field bytes, so the builder only
       * carries those.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Two instances are equal exactly when their stored bytes match, so two PINs with different
       * bytes are unequal even though both print the same.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StandardEncryptionType) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The list is never filled, so every instance prints as StandardEncryptionType{} whatever
       * bytes it holds.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "StandardEncryptionType{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): StandardEncryptionType = StandardEncryptionType(unknownFields)

      public class Builder : Message.Builder<StandardEncryptionType, Builder>() {
        override fun build(): StandardEncryptionType = StandardEncryptionType(
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StandardEncryptionType> = object : ProtoAdapter<StandardEncryptionType>(
          FieldEncoding.LENGTH_DELIMITED,
          StandardEncryptionType::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.StandardEncryptionType",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/api/rest/requested_payment_method.proto"
        ) {
          // The size is only the stored bytes, so an empty instance is 0 bytes. A parent that sets
          // it still writes a key byte and a zero length byte.
          override fun encodedSize(`value`: StandardEncryptionType): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: StandardEncryptionType) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: StandardEncryptionType) {
            writer.writeBytes(value.unknownFields)
          }

          // There is no known tag, so every field goes through readUnknownField and the received
          // bytes are kept for re-encoding.
          override fun decode(reader: ProtoReader): StandardEncryptionType {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return StandardEncryptionType(
              unknownFields = unknownFields
            )
          }

          // Dropping the unknown fields empties the message entirely. A redacted instance equals
          // StandardEncryptionType() but is not null, so a parent still encodes it.
          override fun redact(`value`: StandardEncryptionType): StandardEncryptionType = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): StandardEncryptionType = Builder().apply(body).build()
      }
    }

    /**
     * The EMV data of a card-present payment, encrypted.
     */
    public class Emv(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0
      )
      @JvmField
      public val card_data_input_mode: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}EncryptionData#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      public val encryption_data: EncryptionData? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        redacted = true,
        schemaIndex = 2
      )
      @JvmField
      public val encrypted_data: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Emv, Emv.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies encryption_data by reference along with the raw encrypted_data.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.card_data_input_mode = card_data_input_mode
        builder.encryption_data = encryption_data
        builder.encrypted_data = encrypted_data
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Emv) return false
        if (unknownFields != other.unknownFields) return false
        if (card_data_input_mode != other.card_data_input_mode) return false
        if (encryption_data != other.encryption_data) return false
        if (encrypted_data != other.encrypted_data) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (card_data_input_mode?.hashCode() ?: 0)
          result = result * 37 + (encryption_data?.hashCode() ?: 0)
          result = result * 37 + (encrypted_data?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * encryption_data prints through EncryptionData, which always shows its format;
       * encrypted_data is masked whenever it is non-null.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (card_data_input_mode != null) result += """card_data_input_mode=$card_data_input_mode"""
        if (encryption_data != null) result += """encryption_data=$encryption_data"""
        if (encrypted_data != null) result += """encrypted_data=██"""
        return result.joinToString(prefix = "Emv{", separator = ", ", postfix = "}")
      }

      public fun copy(
        card_data_input_mode: String? = this.card_data_input_mode,
        encryption_data: EncryptionData? = this.encryption_data,
        encrypted_data: String? = this.encrypted_data,
        unknownFields: ByteString = this.unknownFields,
      ): Emv = Emv(card_data_input_mode, encryption_data, encrypted_data, unknownFields)

      public class Builder : Message.Builder<Emv, Builder>() {
        @JvmField
        public var card_data_input_mode: String? = null

        @JvmField
        public var encryption_data: EncryptionData? = null

        @JvmField
        public var encrypted_data: String? = null

        public fun card_data_input_mode(card_data_input_mode: String?): Builder {
          this.card_data_input_mode = card_data_input_mode
          return this
        }

        public fun encryption_data(encryption_data: EncryptionData?): Builder {
          this.encryption_data = encryption_data
          return this
        }

        public fun encrypted_data(encrypted_data: String?): Builder {
          this.encrypted_data = encrypted_data
          return this
        }

        override fun build(): Emv = Emv(
          card_data_input_mode = card_data_input_mode,
          encryption_data = encryption_data,
          encrypted_data = encrypted_data,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * How the encrypted EMV data is laid out.
       */
      public enum class Format(
        override val `value`: Int,
      ) : WireEnum {
        /**
         * 0 is the proto3 default. EncryptionData treats format_unspecified as unset and leaves it
         * off the wire.
         */
        format_unspecified(0),
        track_2(1),
        ;

        /**
         * EnumAdapter decodes a varint and calls fromValue. A null result makes it throw
         * EnumConstantNotFoundException, which EncryptionData's decode catches.
         */
        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Format> = object : EnumAdapter<Format>(
            Format::class,
            Syntax.PROTO_3,
            format_unspecified
          ) {
            override fun fromValue(`value`: Int): Format? = Format.fromValue(value)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): Format? = when (value) {
            0 -> format_unspecified
            1 -> track_2
            else -> null
          }
        }
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Emv> = object : ProtoAdapter<Emv>(
          FieldEncoding.LENGTH_DELIMITED,
          Emv::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.Emv",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/api/rest/requested_payment_method.proto"
        ) {
          // The size of encryption_data comes from EncryptionData.ADAPTER and includes its key and
          // length prefix; a null encryption_data adds 0.
          override fun encodedSize(`value`: Emv): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.card_data_input_mode)
            size += EncryptionData.ADAPTER.encodedSizeWithTag(2, value.encryption_data)
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.encrypted_data)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: Emv) {
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.card_data_input_mode)
            EncryptionData.ADAPTER.encodeWithTag(writer, 2, value.encryption_data)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.encrypted_data)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: Emv) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.encrypted_data)
            EncryptionData.ADAPTER.encodeWithTag(writer, 2, value.encryption_data)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.card_data_input_mode)
          }

          // encryption_data is decoded by EncryptionData.ADAPTER from its own length-delimited
          // slice. An unknown Format number inside it therefore stays in EncryptionData's unknown
          // fields, not in Emv's.
          override fun decode(reader: ProtoReader): Emv {
            var card_data_input_mode: String? = null
            var encryption_data: EncryptionData? = null
            var encrypted_data: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> card_data_input_mode = ProtoAdapter.STRING_VALUE.decode(reader)
                2 -> encryption_data = EncryptionData.ADAPTER.decode(reader)
                3 -> encrypted_data = ProtoAdapter.STRING_VALUE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Emv(
              card_data_input_mode = card_data_input_mode,
              encryption_data = encryption_data,
              encrypted_data = encrypted_data,
              unknownFields = unknownFields
            )
          }

          // Keeps card_data_input_mode and nulls encrypted_data. encryption_data is redacted
          // recursively, which keeps its format but empties its standard.
          override fun redact(`value`: Emv): Emv = value.copy(
            encryption_data = value.encryption_data?.let(EncryptionData.ADAPTER::redact),
            encrypted_data = null,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): Emv = Builder().apply(body).build()
      }
    }

    /**
     * How the EMV data is encrypted: its layout and the standard encryption used.
     */
    public class EncryptionData(
      @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}Emv${'$'}Format#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
      )
      @JvmField
      public val format: Emv.Format = Emv.Format.format_unspecified,
      @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.api.rest.RequestedPaymentMethod${'$'}RequestedCardPresent${'$'}StandardEncryptionType#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      public val standard: StandardEncryptionType? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<EncryptionData, EncryptionData.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.format = format
        builder.standard = standard
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EncryptionData) return false
        if (unknownFields != other.unknownFields) return false
        // format is compared by enum identity. An unknown number that was decoded leaves format at
        // format_unspecified, and only unknownFields tell such instances apart.
        if (format != other.format) return false
        if (standard != other.standard) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // format is never null, so its hash is used without a null check. Enum hash codes are
          // identity-based and can differ between JVM runs, so this value is only meaningful
          // within one process.
          result = result * 37 + format.hashCode()
          result = result * 37 + (standard?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // format is always printed, even at format_unspecified, because it can never be null.
        result += """format=$format"""
        if (standard != null) result += """standard=$standard"""
        return result.joinToString(prefix = "EncryptionData{", separator = ", ", postfix = "}")
      }

      public fun copy(
        format: Emv.Format = this.format,
        standard: StandardEncryptionType? = this.standard,
        unknownFields: ByteString = this.unknownFields,
      ): EncryptionData = EncryptionData(format, standard, unknownFields)

      public class Builder : Message.Builder<EncryptionData, Builder>() {
        // The builder defaults format to the same non-null value as the constructor, and its
        // setter accepts no null.
        @JvmField
        public var format: Emv.Format = Emv.Format.format_unspecified

        @JvmField
        public var standard: StandardEncryptionType? = null

        public fun format(format: Emv.Format): Builder {
          this.format = format
          return this
        }

        public fun standard(standard: StandardEncryptionType?): Builder {
          this.standard = standard
          return this
        }

        override fun build(): EncryptionData = EncryptionData(
          format = format,
          standard = standard,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EncryptionData> = object : ProtoAdapter<EncryptionData>(
          FieldEncoding.LENGTH_DELIMITED,
          EncryptionData::class,
          "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent.EncryptionData",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/api/rest/requested_payment_method.proto"
        ) {
          override fun encodedSize(`value`: EncryptionData): Int {
            var size = value.unknownFields.size
            // Because the field is OMIT_IDENTITY, format is sized only when it is not
            // format_unspecified. track_2 costs 1 key byte + 1 varint byte = 2; format_unspecified
            // costs 0.
            if (value.format != Emv.Format.format_unspecified) size += Emv.Format.ADAPTER.encodedSizeWithTag(1, value.format)
            size += StandardEncryptionType.ADAPTER.encodedSizeWithTag(2, value.standard)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: EncryptionData) {
            // This uses the same default check as encodedSize. If the two disagreed, the length
            // prefix a parent writes would not match the bytes.
            if (value.format != Emv.Format.format_unspecified) Emv.Format.ADAPTER.encodeWithTag(writer, 1, value.format)
            StandardEncryptionType.ADAPTER.encodeWithTag(writer, 2, value.standard)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: EncryptionData) {
            writer.writeBytes(value.unknownFields)
            StandardEncryptionType.ADAPTER.encodeWithTag(writer, 2, value.standard)
            // Written last because ReverseProtoWriter fills backwards, so tag 1 still comes first
            // in the output.
            if (value.format != Emv.Format.format_unspecified) Emv.Format.ADAPTER.encodeWithTag(writer, 1, value.format)
          }

          override fun decode(reader: ProtoReader): EncryptionData {
            // Starts at the default, so a message without tag 1 decodes to format_unspecified,
            // which matches what encode leaves out.
            var format: Emv.Format = Emv.Format.format_unspecified
            var standard: StandardEncryptionType? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A number that fromValue does not know, such as 7, makes the adapter throw.
                1 -> try {
                  format = Emv.Format.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // The number is kept as an unknown varint under tag 1 and format stays
                  // format_unspecified. Re-encoding omits format but writes the unknown bytes, so
                  // the 7 comes back unchanged.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> standard = StandardEncryptionType.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return EncryptionData(
              format = format,
              standard = standard,
              unknownFields = unknownFields
            )
          }

          // format is kept because it is not flagged redacted, and standard is redacted
          // recursively. Redaction also drops the unknown fields, including any unknown format
          // number saved during decode.
          override fun redact(`value`: EncryptionData): EncryptionData = value.copy(
            standard = value.standard?.let(StandardEncryptionType.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): EncryptionData = Builder().apply(body).build()
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestedCardPresent> = object : ProtoAdapter<RequestedCardPresent>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedCardPresent::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedCardPresent",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/rest/requested_payment_method.proto"
      ) {
        // Adds the sizes of fields 1 to 6 and the unknown bytes. encrypted_pin and emv contribute
        // their own key, length and content, or 0 when null.
        override fun encodedSize(`value`: RequestedCardPresent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.card_presence_input_mode)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.wallet_type)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.pdk_encryption_type)
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.encrypted_cryptogram)
          size += StandardEncryptionType.ADAPTER.encodedSizeWithTag(5, value.encrypted_pin)
          size += Emv.ADAPTER.encodedSizeWithTag(6, value.emv)
          return size
        }

        // Tags 1 to 6 are written in order, then the unknown bytes. Adding, removing or
        // renumbering a field means changing this method, encodedSize, the reverse encode and
        // decode together.
        override fun encode(writer: ProtoWriter, `value`: RequestedCardPresent) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.card_presence_input_mode)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.wallet_type)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.pdk_encryption_type)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.encrypted_cryptogram)
          StandardEncryptionType.ADAPTER.encodeWithTag(writer, 5, value.encrypted_pin)
          Emv.ADAPTER.encodeWithTag(writer, 6, value.emv)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse, because ReverseProtoWriter fills from the end.
        override fun encode(writer: ReverseProtoWriter, `value`: RequestedCardPresent) {
          writer.writeBytes(value.unknownFields)
          Emv.ADAPTER.encodeWithTag(writer, 6, value.emv)
          StandardEncryptionType.ADAPTER.encodeWithTag(writer, 5, value.encrypted_pin)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.encrypted_cryptogram)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.pdk_encryption_type)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.wallet_type)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.card_presence_input_mode)
        }

        // Each nested message is decoded from its own length-delimited slice. If tag 5 or 6
        // repeats, the later message replaces the earlier one and the two are not merged.
        override fun decode(reader: ProtoReader): RequestedCardPresent {
          var card_presence_input_mode: String? = null
          var wallet_type: String? = null
          var pdk_encryption_type: String? = null
          var encrypted_cryptogram: String? = null
          var encrypted_pin: StandardEncryptionType? = null
          var emv: Emv? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> card_presence_input_mode = ProtoAdapter.STRING_VALUE.decode(reader)
              2 -> wallet_type = ProtoAdapter.STRING_VALUE.decode(reader)
              3 -> pdk_encryption_type = ProtoAdapter.STRING_VALUE.decode(reader)
              4 -> encrypted_cryptogram = ProtoAdapter.STRING_VALUE.decode(reader)
              5 -> encrypted_pin = StandardEncryptionType.ADAPTER.decode(reader)
              6 -> emv = Emv.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedCardPresent(
            card_presence_input_mode = card_presence_input_mode,
            wallet_type = wallet_type,
            pdk_encryption_type = pdk_encryption_type,
            encrypted_cryptogram = encrypted_cryptogram,
            encrypted_pin = encrypted_pin,
            emv = emv,
            unknownFields = unknownFields
          )
        }

        // Nulls encrypted_cryptogram, but redacts encrypted_pin and emv recursively instead of
        // nulling them. A redacted encrypted_pin is an empty StandardEncryptionType that still
        // encodes as tag 5 with length 0, which is 2 bytes.
        override fun redact(`value`: RequestedCardPresent): RequestedCardPresent = value.copy(
          encrypted_cryptogram = null,
          encrypted_pin = value.encrypted_pin?.let(StandardEncryptionType.ADAPTER::redact),
          emv = value.emv?.let(Emv.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): RequestedCardPresent = Builder().apply(body).build()
    }
  }

  /**
   * A gift card, by its id.
   */
  public class RequestedGiftCard(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
      schemaIndex = 0
    )
    @JvmField
    public val id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestedGiftCard, RequestedGiftCard.Builder>(ADAPTER, unknownFields) {
    /**
     * Only the id and the unknown fields make up the state.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestedGiftCard) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The id is not flagged redacted, so it prints in full.
      if (id != null) result += """id=$id"""
      return result.joinToString(prefix = "RequestedGiftCard{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: String? = this.id,
      unknownFields: ByteString = this.unknownFields,
    ): RequestedGiftCard = RequestedGiftCard(id, unknownFields)

    public class Builder : Message.Builder<RequestedGiftCard, Builder>() {
      @JvmField
      public var id: String? = null

      public fun id(id: String?): Builder {
        this.id = id
        return this
      }

      override fun build(): RequestedGiftCard = RequestedGiftCard(
        id = id,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestedGiftCard> = object : ProtoAdapter<RequestedGiftCard>(
        FieldEncoding.LENGTH_DELIMITED,
        RequestedGiftCard::class,
        "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod.RequestedGiftCard",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/rest/requested_payment_method.proto"
      ) {
        override fun encodedSize(`value`: RequestedGiftCard): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RequestedGiftCard) {
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RequestedGiftCard) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): RequestedGiftCard {
          var id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestedGiftCard(
            id = id,
            unknownFields = unknownFields
          )
        }

        // No field is flagged redacted, so only the unknown fields are dropped and the id stays.
        override fun redact(`value`: RequestedGiftCard): RequestedGiftCard = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): RequestedGiftCard = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestedPaymentMethod> = object : ProtoAdapter<RequestedPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      RequestedPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.api.rest.RequestedPaymentMethod",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/requested_payment_method.proto"
    ) {
      // card_present and interac_present share the RequestedCardPresent adapter under tags 3 and
      // 4, so each costs the same for the same content. Any null field adds 0.
      override fun encodedSize(`value`: RequestedPaymentMethod): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.type)
        size += RequestedCard.ADAPTER.encodedSizeWithTag(2, value.card)
        size += RequestedCardPresent.ADAPTER.encodedSizeWithTag(3, value.card_present)
        size += RequestedCardPresent.ADAPTER.encodedSizeWithTag(4, value.interac_present)
        size += RequestedGiftCard.ADAPTER.encodedSizeWithTag(5, value.requested_gift_card)
        return size
      }

      // Nothing here ties type to the payment field that is set. Several may be set at once, and
      // each non-null one is written in tag order before the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: RequestedPaymentMethod) {
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
        RequestedCard.ADAPTER.encodeWithTag(writer, 2, value.card)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 3, value.card_present)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 4, value.interac_present)
        RequestedGiftCard.ADAPTER.encodeWithTag(writer, 5, value.requested_gift_card)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, because ReverseProtoWriter fills from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestedPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        RequestedGiftCard.ADAPTER.encodeWithTag(writer, 5, value.requested_gift_card)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 4, value.interac_present)
        RequestedCardPresent.ADAPTER.encodeWithTag(writer, 3, value.card_present)
        RequestedCard.ADAPTER.encodeWithTag(writer, 2, value.card)
        ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
      }

      // Tags 3 and 4 decode to the same type and differ only in which field receives the result.
      // If a tag repeats, the later message replaces the earlier one.
      override fun decode(reader: ProtoReader): RequestedPaymentMethod {
        var type: String? = null
        var card: RequestedCard? = null
        var card_present: RequestedCardPresent? = null
        var interac_present: RequestedCardPresent? = null
        var requested_gift_card: RequestedGiftCard? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> card = RequestedCard.ADAPTER.decode(reader)
            3 -> card_present = RequestedCardPresent.ADAPTER.decode(reader)
            4 -> interac_present = RequestedCardPresent.ADAPTER.decode(reader)
            5 -> requested_gift_card = RequestedGiftCard.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestedPaymentMethod(
          type = type,
          card = card,
          card_present = card_present,
          interac_present = interac_present,
          requested_gift_card = requested_gift_card,
          unknownFields = unknownFields
        )
      }

      // type is kept. Each non-null nested message goes through its own adapter's redact, so card
      // numbers, CVCs, cryptograms and EMV data are cleared at every depth, and a null field stays
      // null.
      override fun redact(`value`: RequestedPaymentMethod): RequestedPaymentMethod = value.copy(
        card = value.card?.let(RequestedCard.ADAPTER::redact),
        card_present = value.card_present?.let(RequestedCardPresent.ADAPTER::redact),
        interac_present = value.interac_present?.let(RequestedCardPresent.ADAPTER::redact),
        requested_gift_card = value.requested_gift_card?.let(RequestedGiftCard.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RequestedPaymentMethod = Builder().apply(body).build()
  }
}
