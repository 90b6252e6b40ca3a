/*
 * Holds the values shown to a cardholder when offering dynamic currency conversion, and codes them
 * to and from proto3 bytes through the Wire runtime. The amount, currency and three flags use
 * implicit presence: a default value is omitted on the wire and comes back as that default. The
 * rate strings, fxAsOf and the two countries are nullable, so "not set" stays distinct from an
 * empty or zero value. Callers build instances through the constructor, copy, the Builder or the
 * build DSL. ADAPTER is the single codec for sizing, encoding in both directions, decoding and
 * redaction.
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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Offers the cardholder dynamic currency conversion: the amount, the rates and markups as
 * decimal text, when the rates were fixed, and the reader and card countries.
 */
public class TtpSelectDynamicCurrencyConversionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  public val txFxRate: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  public val txFxMarkupPercent: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  public val cardholderRate: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  public val refFxRate: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  @JvmField
  public val refFxMarkupPercent: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 7
  )
  @JvmField
  public val fxAsOf: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  @JvmField
  public val setupFutureUsage: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  @JvmField
  public val requestIncrementalAuth: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  @JvmField
  public val requestExtendedAuth: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11
  )
  @JvmField
  public val readerCountry: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12
  )
  @JvmField
  public val cardCountry: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSelectDynamicCurrencyConversionRequest, TtpSelectDynamicCurrencyConversionRequest.Builder>(ADAPTER, unknownFields) {
  // Copies all thirteen declared fields plus the unknown bytes, so newBuilder().build() equals the
  // original. A field added to the constructor also needs a line here, in copy and in build(), or
  // it silently falls back to its default.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.txFxRate = txFxRate
    builder.txFxMarkupPercent = txFxMarkupPercent
    builder.cardholderRate = cardholderRate
    builder.refFxRate = refFxRate
    builder.refFxMarkupPercent = refFxMarkupPercent
    builder.fxAsOf = fxAsOf
    builder.setupFutureUsage = setupFutureUsage
    builder.requestIncrementalAuth = requestIncrementalAuth
    builder.requestExtendedAuth = requestExtendedAuth
    builder.readerCountry = readerCountry
    builder.cardCountry = cardCountry
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown bytes first, then every field by value. For the nullable strings, null and ""
  // differ, so a request with txFxRate = "" does not equal one with no rate at all.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSelectDynamicCurrencyConversionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (txFxRate != other.txFxRate) return false
    if (txFxMarkupPercent != other.txFxMarkupPercent) return false
    if (cardholderRate != other.cardholderRate) return false
    if (refFxRate != other.refFxRate) return false
    if (refFxMarkupPercent != other.refFxMarkupPercent) return false
    if (fxAsOf != other.fxAsOf) return false
    if (setupFutureUsage != other.setupFutureUsage) return false
    if (requestIncrementalAuth != other.requestIncrementalAuth) return false
    if (requestExtendedAuth != other.requestExtendedAuth) return false
    if (readerCountry != other.readerCountry) return false
    if (cardCountry != other.cardCountry) return false
    return true
  }

  // Folds the fields in declaration order with multiplier 37, each null contributing 0; Int
  // overflow simply wraps. The result is cached in the base class's hashCode slot, except when it
  // comes out as 0, which is recomputed each time.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + (txFxRate?.hashCode() ?: 0)
      result = result * 37 + (txFxMarkupPercent?.hashCode() ?: 0)
      result = result * 37 + (cardholderRate?.hashCode() ?: 0)
      result = result * 37 + (refFxRate?.hashCode() ?: 0)
      result = result * 37 + (refFxMarkupPercent?.hashCode() ?: 0)
      result = result * 37 + (fxAsOf?.hashCode() ?: 0)
      result = result * 37 + setupFutureUsage.hashCode()
      result = result * 37 + requestIncrementalAuth.hashCode()
      result = result * 37 + requestExtendedAuth.hashCode()
      result = result * 37 + (readerCountry?.hashCode() ?: 0)
      result = result * 37 + (cardCountry?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The amount, currency and flags always appear, while each nullable field appears only when set,
  // so an unset rate is left out rather than shown as null. Strings go through sanitize so their
  // text cannot blur the comma-and-brace layout. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    if (txFxRate != null) result += """txFxRate=${sanitize(txFxRate)}"""
    if (txFxMarkupPercent != null) result += """txFxMarkupPercent=${sanitize(txFxMarkupPercent)}"""
    if (cardholderRate != null) result += """cardholderRate=${sanitize(cardholderRate)}"""
    if (refFxRate != null) result += """refFxRate=${sanitize(refFxRate)}"""
    if (refFxMarkupPercent != null) result += """refFxMarkupPercent=${sanitize(refFxMarkupPercent)}"""
    if (fxAsOf != null) result += """fxAsOf=$fxAsOf"""
    result += """setupFutureUsage=$setupFutureUsage"""
    result += """requestIncrementalAuth=$requestIncrementalAuth"""
    result += """requestExtendedAuth=$requestExtendedAuth"""
    if (readerCountry != null) result += """readerCountry=${sanitize(readerCountry)}"""
    if (cardCountry != null) result += """cardCountry=${sanitize(cardCountry)}"""
    return result.joinToString(prefix = "TtpSelectDynamicCurrencyConversionRequest{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so copy(currency = "eur") changes only the
  // currency and keeps all other fields and the unknown bytes.
  public fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    txFxRate: String? = this.txFxRate,
    txFxMarkupPercent: String? = this.txFxMarkupPercent,
    cardholderRate: String? = this.cardholderRate,
    refFxRate: String? = this.refFxRate,
    refFxMarkupPercent: String? = this.refFxMarkupPercent,
    fxAsOf: Long? = this.fxAsOf,
    setupFutureUsage: Boolean = this.setupFutureUsage,
    requestIncrementalAuth: Boolean = this.requestIncrementalAuth,
    requestExtendedAuth: Boolean = this.requestExtendedAuth,
    readerCountry: String? = this.readerCountry,
    cardCountry: String? = this.cardCountry,
    unknownFields: ByteString = this.unknownFields,
  ): TtpSelectDynamicCurrencyConversionRequest = TtpSelectDynamicCurrencyConversionRequest(amount, currency, txFxRate, txFxMarkupPercent, cardholderRate, refFxRate, refFxMarkupPercent, fxAsOf, setupFutureUsage, requestIncrementalAuth, requestExtendedAuth, readerCountry, cardCountry, unknownFields)

  // Mutable staging area whose fields start at the same defaults as the constructor. Values can be
  // assigned directly or through the chaining setters, and build() freezes them into an immutable
  // request.
  public class Builder : Message.Builder<TtpSelectDynamicCurrencyConversionRequest, Builder>() {
    @JvmField
    public var amount: Long = 0L

    // An empty currency is the default and is never written. A builder that never sets it produces
    // a request that decodes back with "" rather than a missing value.
    @JvmField
    public var currency: String = ""

    @JvmField
    public var txFxRate: String? = null

    @JvmField
    public var txFxMarkupPercent: String? = null

    @JvmField
    public var cardholderRate: String? = null

    @JvmField
    public var refFxRate: String? = null

    @JvmField
    public var refFxMarkupPercent: String? = null

    // Nullable so that an unset timestamp, which writes nothing, stays distinct from an explicit
    // 0, which is written on tag 8 and decodes back as 0.
    @JvmField
    public var fxAsOf: Long? = null

    @JvmField
    public var setupFutureUsage: Boolean = false

    @JvmField
    public var requestIncrementalAuth: Boolean = false

    @JvmField
    public var requestExtendedAuth: Boolean = false

    @JvmField
    public var readerCountry: String? = null

    @JvmField
    public var cardCountry: String? = null

    // Each setter assigns and returns the same builder so calls chain. None of them checks its
    // input, so any text is accepted for the rates and countries.
    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    public fun txFxRate(txFxRate: String?): Builder {
      this.txFxRate = txFxRate
      return this
    }

    public fun txFxMarkupPercent(txFxMarkupPercent: String?): Builder {
      this.txFxMarkupPercent = txFxMarkupPercent
      return this
    }

    public fun cardholderRate(cardholderRate: String?): Builder {
      this.cardholderRate = cardholderRate
      return this
    }

    public fun refFxRate(refFxRate: String?): Builder {
      this.refFxRate = refFxRate
      return this
    }

    public fun refFxMarkupPercent(refFxMarkupPercent: String?): Builder {
      this.refFxMarkupPercent = refFxMarkupPercent
      return this
    }

    public fun fxAsOf(fxAsOf: Long?): Builder {
      this.fxAsOf = fxAsOf
      return this
    }

    public fun setupFutureUsage(setupFutureUsage: Boolean): Builder {
      this.setupFutureUsage = setupFutureUsage
      return this
    }

    public fun requestIncrementalAuth(requestIncrementalAuth: Boolean): Builder {
      this.requestIncrementalAuth = requestIncrementalAuth
      return this
    }

    public fun requestExtendedAuth(requestExtendedAuth: Boolean): Builder {
      this.requestExtendedAuth = requestExtendedAuth
      return this
    }

    public fun readerCountry(readerCountry: String?): Builder {
      this.readerCountry = readerCountry
      return this
    }

    public fun cardCountry(cardCountry: String?): Builder {
      this.cardCountry = cardCountry
      return this
    }

    // Passes every staged field to the constructor. buildUnknownFields() returns the bytes added
    // through addUnknownFields, or empty if none were added.
    override fun build(): TtpSelectDynamicCurrencyConversionRequest = TtpSelectDynamicCurrencyConversionRequest(
      amount = amount,
      currency = currency,
      txFxRate = txFxRate,
      txFxMarkupPercent = txFxMarkupPercent,
      cardholderRate = cardholderRate,
      refFxRate = refFxRate,
      refFxMarkupPercent = refFxMarkupPercent,
      fxAsOf = fxAsOf,
      setupFutureUsage = setupFutureUsage,
      requestIncrementalAuth = requestIncrementalAuth,
      requestExtendedAuth = requestExtendedAuth,
      readerCountry = readerCountry,
      cardCountry = cardCountry,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The type URL is the name under which this message is packed into google.protobuf.Any.
     * LENGTH_DELIMITED is how it is framed when nested in another message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpSelectDynamicCurrencyConversionRequest> = object : ProtoAdapter<TtpSelectDynamicCurrencyConversionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpSelectDynamicCurrencyConversionRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Must mirror encode field for field, because writers use this size as a length prefix. A
      // field counted here but not written, or the reverse, breaks the framing of any enclosing
      // message.
      override fun encodedSize(`value`: TtpSelectDynamicCurrencyConversionRequest): Int {
        var size = value.unknownFields.size
        // Worked size: amount 1000 is a one-byte key plus a two-byte varint, 3 bytes. Currency
        // "usd" is key, length and three bytes, 5 bytes. Together that gives 8. A negative amount
        // always takes a ten-byte varint plus its key.
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        // Nullable fields need no guard because encodedSizeWithTag counts 0 for null. A set value
        // is counted even when it is an empty string, which costs 2 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.txFxRate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.txFxMarkupPercent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cardholderRate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.refFxRate)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.refFxMarkupPercent)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.fxAsOf)
        // Flags use implicit presence: false costs nothing, and true costs a key byte plus a
        // one-byte varint, 2 bytes per flag.
        if (value.setupFutureUsage != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.setupFutureUsage)
        if (value.requestIncrementalAuth != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.requestIncrementalAuth)
        if (value.requestExtendedAuth != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.requestExtendedAuth)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.readerCountry)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.cardCountry)
        return size
      }

      // Writes in ascending tag order, skipping default non-null fields and null nullable fields.
      // The unknown bytes go last, so fields this schema does not know survive a decode and
      // re-encode.
      override fun encode(writer: ProtoWriter, `value`: TtpSelectDynamicCurrencyConversionRequest) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.txFxRate)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.txFxMarkupPercent)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cardholderRate)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refFxRate)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.refFxMarkupPercent)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.fxAsOf)
        if (value.setupFutureUsage != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.setupFutureUsage)
        if (value.requestIncrementalAuth != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.requestIncrementalAuth)
        if (value.requestExtendedAuth != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.requestExtendedAuth)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.readerCountry)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cardCountry)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so these statements run in the exact
      // opposite order of the forward encoder. Unknown bytes come first here and amount last,
      // which yields the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpSelectDynamicCurrencyConversionRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.cardCountry)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.readerCountry)
        if (value.requestExtendedAuth != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.requestExtendedAuth)
        if (value.requestIncrementalAuth != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.requestIncrementalAuth)
        if (value.setupFutureUsage != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.setupFutureUsage)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.fxAsOf)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.refFxMarkupPercent)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.refFxRate)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cardholderRate)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.txFxMarkupPercent)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.txFxRate)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      // Each local starts at the constructor default, so a field missing from the input keeps its
      // default. If a tag repeats, the last value read wins because each case simply overwrites.
      override fun decode(reader: ProtoReader): TtpSelectDynamicCurrencyConversionRequest {
        var amount: Long = 0L
        var currency: String = ""
        var txFxRate: String? = null
        var txFxMarkupPercent: String? = null
        var cardholderRate: String? = null
        var refFxRate: String? = null
        var refFxMarkupPercent: String? = null
        var fxAsOf: Long? = null
        var setupFutureUsage: Boolean = false
        var requestIncrementalAuth: Boolean = false
        var requestExtendedAuth: Boolean = false
        var readerCountry: String? = null
        var cardCountry: String? = null
        // forEachTag reads tags until this message's bytes end and returns everything handed to
        // readUnknownField as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> txFxRate = ProtoAdapter.STRING.decode(reader)
            4 -> txFxMarkupPercent = ProtoAdapter.STRING.decode(reader)
            5 -> cardholderRate = ProtoAdapter.STRING.decode(reader)
            6 -> refFxRate = ProtoAdapter.STRING.decode(reader)
            7 -> refFxMarkupPercent = ProtoAdapter.STRING.decode(reader)
            8 -> fxAsOf = ProtoAdapter.INT64.decode(reader)
            9 -> setupFutureUsage = ProtoAdapter.BOOL.decode(reader)
            10 -> requestIncrementalAuth = ProtoAdapter.BOOL.decode(reader)
            11 -> requestExtendedAuth = ProtoAdapter.BOOL.decode(reader)
            12 -> readerCountry = ProtoAdapter.STRING.decode(reader)
            13 -> cardCountry = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSelectDynamicCurrencyConversionRequest(
          amount = amount,
          currency = currency,
          txFxRate = txFxRate,
          txFxMarkupPercent = txFxMarkupPercent,
          cardholderRate = cardholderRate,
          refFxRate = refFxRate,
          refFxMarkupPercent = refFxMarkupPercent,
          fxAsOf = fxAsOf,
          setupFutureUsage = setupFutureUsage,
          requestIncrementalAuth = requestIncrementalAuth,
          requestExtendedAuth = requestExtendedAuth,
          readerCountry = readerCountry,
          cardCountry = cardCountry,
          unknownFields = unknownFields
        )
      }

      // No declared field is marked redacted, so redaction keeps the amount, rates, flags and
      // countries and only discards the unknown bytes.
      override fun redact(`value`: TtpSelectDynamicCurrencyConversionRequest): TtpSelectDynamicCurrencyConversionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version id for Java serialization of this message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry: build { amount = 500; currency = "usd" } applies the block to a fresh
     * Builder and builds it. JvmSynthetic hides it from Java.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpSelectDynamicCurrencyConversionRequest = Builder().apply(body).build()
  }
}
