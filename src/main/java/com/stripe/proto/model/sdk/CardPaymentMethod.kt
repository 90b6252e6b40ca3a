/*
 * Holds a card payment method as proto3 fields and serialises it through the companion ADAPTER.
 * Empty strings and the zero enum value are left off the wire. The two redacted string fields are
 * masked in toString and blanked by redact, while the entry method stays visible. Decoding keeps
 * an enum number it does not know as an unknown field instead of failing, so re-encoding writes
 * that number back unchanged. Instances are immutable, and newBuilder and copy produce changed
 * versions.
 */
package com.stripe.proto.model.sdk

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
 * A card payment method: the masked card number, its expiry as month and year digits and how it
 * was entered. Number and expiry are redacted from toString and by redact.
 */
public class CardPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  public val card_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  public val exp_month_year: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.sdk.CardEntryMethod#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val card_entry_method: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardPaymentMethod, CardPaymentMethod.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the real number and expiry into the builder, not masked values.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_number = card_number
    builder.exp_month_year = exp_month_year
    builder.card_entry_method = card_entry_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the real number and expiry, not the masked forms that toString prints.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (card_number != other.card_number) return false
    if (exp_month_year != other.exp_month_year) return false
    if (card_entry_method != other.card_entry_method) return false
    return true
  }

  /**
   * The hash is cached with 0 as the "not computed" marker. The enum term uses identity-based enum
   * hashing, so the value can differ between JVM runs.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + card_number.hashCode()
      result = result * 37 + exp_month_year.hashCode()
      result = result * 37 + card_entry_method.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The number and expiry are replaced by a fixed mask whatever their value, so only the entry
   * method is printed as it is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """card_number=██"""
    result += """exp_month_year=██"""
    result += """card_entry_method=$card_entry_method"""
    return result.joinToString(prefix = "CardPaymentMethod{", separator = ", ", postfix = "}")
  }

  /**
   * redact relies on this copy to blank fields while keeping the entry method.
   */
  public fun copy(
    card_number: String = this.card_number,
    exp_month_year: String = this.exp_month_year,
    card_entry_method: CardEntryMethod = this.card_entry_method,
    unknownFields: ByteString = this.unknownFields,
  ): CardPaymentMethod = CardPaymentMethod(card_number, exp_month_year, card_entry_method, unknownFields)

  /**
   * Defaults mirror proto3: two empty strings and entry method 0, none of which is encoded.
   */
  public class Builder : Message.Builder<CardPaymentMethod, Builder>() {
    @JvmField
    public var card_number: String = ""

    @JvmField
    public var exp_month_year: String = ""

    @JvmField
    public var card_entry_method: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID

    public fun card_number(card_number: String): Builder {
      this.card_number = card_number
      return this
    }

    public fun exp_month_year(exp_month_year: String): Builder {
      this.exp_month_year = exp_month_year
      return this
    }

    public fun card_entry_method(card_entry_method: CardEntryMethod): Builder {
      this.card_entry_method = card_entry_method
      return this
    }

    override fun build(): CardPaymentMethod = CardPaymentMethod(
      card_number = card_number,
      exp_month_year = exp_month_year,
      card_entry_method = card_entry_method,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CardPaymentMethod> = object : ProtoAdapter<CardPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      CardPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.CardPaymentMethod",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/sdk/payment_method.proto"
    ) {
      // The enum is counted only when it is not CARD_ENTRY_METHOD_INVALID (value 0). For KEYED it
      // adds one key byte and one varint byte, 2 in all.
      override fun encodedSize(`value`: CardPaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.card_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.card_number)
        if (value.exp_month_year != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exp_month_year)
        if (value.card_entry_method != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) size += CardEntryMethod.ADAPTER.encodedSizeWithTag(3, value.card_entry_method)
        return size
      }

      // Uses the same three conditions as encodedSize, which keeps the written length equal to the
      // measured one.
      override fun encode(writer: ProtoWriter, `value`: CardPaymentMethod) {
        if (value.card_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_number)
        if (value.exp_month_year != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exp_month_year)
        if (value.card_entry_method != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) CardEntryMethod.ADAPTER.encodeWithTag(writer, 3, value.card_entry_method)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse tag order because the reverse writer prepends. The resulting bytes match
      // the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: CardPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.card_entry_method != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) CardEntryMethod.ADAPTER.encodeWithTag(writer, 3, value.card_entry_method)
        if (value.exp_month_year != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exp_month_year)
        if (value.card_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.card_number)
      }

      // Defaults stay in place for any tag that never appears, so an empty input decodes to empty
      // strings and entry method 0.
      override fun decode(reader: ProtoReader): CardPaymentMethod {
        var card_number: String = ""
        var exp_month_year: String = ""
        var card_entry_method: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_number = ProtoAdapter.STRING.decode(reader)
            2 -> exp_month_year = ProtoAdapter.STRING.decode(reader)
            // Example: an unknown enum number such as 5 makes the adapter throw. The number is
            // then stored as a varint under tag 3 in the unknown fields, and card_entry_method
            // stays 0. Because 0 is not written, re-encoding emits only that stored 5.
            3 -> try {
              card_entry_method = CardEntryMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPaymentMethod(
          card_number = card_number,
          exp_month_year = exp_month_year,
          card_entry_method = card_entry_method,
          unknownFields = unknownFields
        )
      }

      // Blanks the two redacted strings, which then also drop out of the encoding, and discards
      // the unknown bytes, including any stored enum number. The entry method is kept.
      override fun redact(`value`: CardPaymentMethod): CardPaymentMethod = value.copy(
        card_number = "",
        exp_month_year = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL that applies body to a new Builder and builds the result.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CardPaymentMethod = Builder().apply(body).build()
  }
}
