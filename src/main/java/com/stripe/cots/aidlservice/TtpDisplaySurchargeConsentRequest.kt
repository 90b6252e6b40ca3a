/*
 * Carries the figures for a surcharge-consent prompt: two int64 amounts, a currency string, a
 * notice string, an optional nested UX configuration and any unrecognised wire bytes. The four
 * scalar fields follow proto3 rules. A zero or empty value is the default and is never written by
 * the encoders, and it reads back as that default, so an absent field and an explicit zero cannot
 * be told apart. ADAPTER handles sizing, encoding in both directions, decoding and redaction.
 * Builder and copy create altered instances, and newBuilder loads an existing one into a Builder.
 * The amounts are stored as given, with no check of sign or currency.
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
 * Asks the cardholder to consent to a surcharge on the subtotal, both in one currency.
 */
public class TtpDisplaySurchargeConsentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val amountSubtotal: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val amountSurcharge: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val currency: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val surchargeConsentNotice: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    schemaIndex = 4
  )
  @JvmField
  public val uxConfig: TtpUxConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpDisplaySurchargeConsentRequest, TtpDisplaySurchargeConsentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Loads a Builder with all five fields and the unknown bytes, so calling build() on an untouched
   * builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amountSubtotal = amountSubtotal
    builder.amountSurcharge = amountSurcharge
    builder.currency = currency
    builder.surchargeConsentNotice = surchargeConsentNotice
    builder.uxConfig = uxConfig
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpDisplaySurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amountSubtotal != other.amountSubtotal) return false
    if (amountSurcharge != other.amountSurcharge) return false
    if (currency != other.currency) return false
    if (surchargeConsentNotice != other.surchargeConsentNotice) return false
    if (uxConfig != other.uxConfig) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field and recomputed only while that field reads
   * 0. Each step multiplies the running total by 37 and adds the next field's hash; a null
   * uxConfig adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amountSubtotal.hashCode()
      result = result * 37 + amountSurcharge.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + surchargeConsentNotice.hashCode()
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Unlike the nullable uxConfig, the four scalar fields are always appended, even when they hold
   * their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amountSubtotal=$amountSubtotal"""
    result += """amountSurcharge=$amountSurcharge"""
    // Text fields go through sanitize before being appended; the numeric ones are printed as they
    // are.
    result += """currency=${sanitize(currency)}"""
    result += """surchargeConsentNotice=${sanitize(surchargeConsentNotice)}"""
    if (uxConfig != null) result += """uxConfig=$uxConfig"""
    return result.joinToString(prefix = "TtpDisplaySurchargeConsentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amountSubtotal: Long = this.amountSubtotal,
    amountSurcharge: Long = this.amountSurcharge,
    currency: String = this.currency,
    surchargeConsentNotice: String = this.surchargeConsentNotice,
    uxConfig: TtpUxConfig? = this.uxConfig,
    unknownFields: ByteString = this.unknownFields,
  ): TtpDisplaySurchargeConsentRequest = TtpDisplaySurchargeConsentRequest(amountSubtotal, amountSurcharge, currency, surchargeConsentNotice, uxConfig, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build helper. Its defaults match the
   * constructor's, so fields left unset build to 0, empty text or null.
   */
  public class Builder : Message.Builder<TtpDisplaySurchargeConsentRequest, Builder>() {
    @JvmField
    public var amountSubtotal: Long = 0L

    @JvmField
    public var amountSurcharge: Long = 0L

    @JvmField
    public var currency: String = ""

    @JvmField
    public var surchargeConsentNotice: String = ""

    @JvmField
    public var uxConfig: TtpUxConfig? = null

    public fun amountSubtotal(amountSubtotal: Long): Builder {
      this.amountSubtotal = amountSubtotal
      return this
    }

    public fun amountSurcharge(amountSurcharge: Long): Builder {
      this.amountSurcharge = amountSurcharge
      return this
    }

    public fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    public fun surchargeConsentNotice(surchargeConsentNotice: String): Builder {
      this.surchargeConsentNotice = surchargeConsentNotice
      return this
    }

    public fun uxConfig(uxConfig: TtpUxConfig?): Builder {
      this.uxConfig = uxConfig
      return this
    }

    override fun build(): TtpDisplaySurchargeConsentRequest = TtpDisplaySurchargeConsentRequest(
      amountSubtotal = amountSubtotal,
      amountSurcharge = amountSurcharge,
      currency = currency,
      surchargeConsentNotice = surchargeConsentNotice,
      uxConfig = uxConfig,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpDisplaySurchargeConsentRequest> = object : ProtoAdapter<TtpDisplaySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpDisplaySurchargeConsentRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpDisplaySurchargeConsentRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      override fun encodedSize(`value`: TtpDisplaySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        // Zero and empty values add no bytes. Example: amountSubtotal 1000 costs 3 bytes, one for
        // the tag-1 key and two for the varint 1000. A negative amount costs 11 bytes, because
        // int64 varints sign-extend to ten bytes.
        if (value.amountSubtotal != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountSubtotal)
        if (value.amountSurcharge != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amountSurcharge)
        // A string's size counts the key, the length prefix and the UTF-8 bytes, so a three-letter
        // ASCII currency adds 5.
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.currency)
        if (value.surchargeConsentNotice != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.surchargeConsentNotice)
        // uxConfig has no null check here because encodedSizeWithTag already yields 0 for null.
        size += TtpUxConfig.ADAPTER.encodedSizeWithTag(5, value.uxConfig)
        return size
      }

      // Fields are written in ascending tag order, then the unknown bytes. encodedSize must apply
      // the same skip rules, or the length prefix written for this message when it is nested would
      // not match its body.
      override fun encode(writer: ProtoWriter, `value`: TtpDisplaySurchargeConsentRequest) {
        if (value.amountSubtotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountSubtotal)
        if (value.amountSurcharge != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountSurcharge)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.currency)
        if (value.surchargeConsentNotice != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.surchargeConsentNotice)
        TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder: the reverse writer builds from the end, so the unknown
      // bytes go first and tag 1 goes last to give the same layout.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpDisplaySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
        TtpUxConfig.ADAPTER.encodeWithTag(writer, 5, value.uxConfig)
        if (value.surchargeConsentNotice != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.surchargeConsentNotice)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.currency)
        if (value.amountSurcharge != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountSurcharge)
        if (value.amountSubtotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountSubtotal)
      }

      override fun decode(reader: ProtoReader): TtpDisplaySurchargeConsentRequest {
        var amountSubtotal: Long = 0L
        var amountSurcharge: Long = 0L
        var currency: String = ""
        var surchargeConsentNotice: String = ""
        var uxConfig: TtpUxConfig? = null
        // Locals start at the proto3 defaults, so tags missing from the input leave 0, empty
        // strings or null. A repeated tag keeps its last value, and unrecognised tags are
        // collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amountSubtotal = ProtoAdapter.INT64.decode(reader)
            2 -> amountSurcharge = ProtoAdapter.INT64.decode(reader)
            3 -> currency = ProtoAdapter.STRING.decode(reader)
            4 -> surchargeConsentNotice = ProtoAdapter.STRING.decode(reader)
            5 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpDisplaySurchargeConsentRequest(
          amountSubtotal = amountSubtotal,
          amountSurcharge = amountSurcharge,
          currency = currency,
          surchargeConsentNotice = surchargeConsentNotice,
          uxConfig = uxConfig,
          unknownFields = unknownFields
        )
      }

      // Only uxConfig is redacted, through its own adapter. The amounts, currency and notice are
      // copied unchanged, and the unknown bytes are dropped.
      override fun redact(`value`: TtpDisplaySurchargeConsentRequest): TtpDisplaySurchargeConsentRequest = value.copy(
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpDisplaySurchargeConsentRequest = Builder().apply(body).build()
  }
}
