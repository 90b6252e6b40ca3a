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
 * The outer message declares no fields of its own. Any fields it receives are kept only in
 * unknownFields, so they round-trip but cannot be read through typed accessors.
 */
class TtpChargeAttempt(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
  /**
   * Proto3 message. brand, lastFour and the charged amount use implicit presence, where "" and 0
   * mean unset. The surcharge and requested amounts use explicit presence through null. Each
   * amount is split into a Long value and a separate currency string.
   */
  class SuccessfulCharge(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val brand: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val lastFour: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val amountChargedValue: Long = 0L,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val amountChargedCurrency: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 4,
    )
    val amountSurchargeValue: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5,
    )
    val amountSurchargeCurrency: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 6,
    )
    val amountRequestedValue: Long? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7,
    )
    val amountRequestedCurrency: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfulCharge, SuccessfulCharge.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.brand = brand
      builder.lastFour = lastFour
      builder.amountChargedValue = amountChargedValue
      builder.amountChargedCurrency = amountChargedCurrency
      builder.amountSurchargeValue = amountSurchargeValue
      builder.amountSurchargeCurrency = amountSurchargeCurrency
      builder.amountRequestedValue = amountRequestedValue
      builder.amountRequestedCurrency = amountRequestedCurrency
      // Unknown fields are carried over to the builder, so that toBuilder().build() keeps bytes
      // from a newer schema.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfulCharge) return false
      // unknownFields take part in equality. Two charges with the same typed fields but different
      // unrecognised bytes are therefore not equal.
      if (unknownFields != other.unknownFields) return false
      if (brand != other.brand) return false
      if (lastFour != other.lastFour) return false
      if (amountChargedValue != other.amountChargedValue) return false
      if (amountChargedCurrency != other.amountChargedCurrency) return false
      if (amountSurchargeValue != other.amountSurchargeValue) return false
      if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
      if (amountRequestedValue != other.amountRequestedValue) return false
      if (amountRequestedCurrency != other.amountRequestedCurrency) return false
      return true
    }

    // The result is cached in super.hashCode, and 0 means "not yet computed". A message whose real
    // hash is 0 is recomputed on every call, which is still correct. The cache is valid only
    // because every field is a val.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + brand.hashCode()
        result = result * 37 + lastFour.hashCode()
        result = result * 37 + amountChargedValue.hashCode()
        result = result * 37 + amountChargedCurrency.hashCode()
        // A null value counts as 0 here, so null and an explicit 0L hash the same. equals still
        // tells them apart.
        result = result * 37 + (amountSurchargeValue?.hashCode() ?: 0)
        result = result * 37 + (amountSurchargeCurrency?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedValue?.hashCode() ?: 0)
        result = result * 37 + (amountRequestedCurrency?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null optional fields are left out entirely rather than printed as null. Strings go through
    // sanitize so that embedded separators cannot break up the output.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """brand=${sanitize(brand)}"""
      result += """lastFour=${sanitize(lastFour)}"""
      result += """amountChargedValue=$amountChargedValue"""
      result += """amountChargedCurrency=${sanitize(amountChargedCurrency)}"""
      if (amountSurchargeValue != null) {
        result += """amountSurchargeValue=$amountSurchargeValue"""
      }
      if (amountSurchargeCurrency != null) {
        result += """amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}"""
      }
      if (amountRequestedValue != null) {
        result += """amountRequestedValue=$amountRequestedValue"""
      }
      if (amountRequestedCurrency != null) {
        result += """amountRequestedCurrency=${sanitize(amountRequestedCurrency)}"""
      }
      return result.joinToString(prefix = "SuccessfulCharge{", separator = ", ", postfix = "}")
    }

    // The copy keeps unknownFields unless the caller replaces them. redact relies on this by
    // passing ByteString.EMPTY.
    fun copy(
      brand: String = this.brand,
      lastFour: String = this.lastFour,
      amountChargedValue: Long = this.amountChargedValue,
      amountChargedCurrency: String = this.amountChargedCurrency,
      amountSurchargeValue: Long? = this.amountSurchargeValue,
      amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
      amountRequestedValue: Long? = this.amountRequestedValue,
      amountRequestedCurrency: String? = this.amountRequestedCurrency,
      unknownFields: ByteString = this.unknownFields,
    ): SuccessfulCharge = SuccessfulCharge(brand, lastFour, amountChargedValue,
        amountChargedCurrency, amountSurchargeValue, amountSurchargeCurrency,
        amountRequestedValue, amountRequestedCurrency, unknownFields)

    class Builder : Message.Builder<SuccessfulCharge, Builder>() {
      @JvmField
      var brand: String = ""

      @JvmField
      var lastFour: String = ""

      @JvmField
      var amountChargedValue: Long = 0L

      @JvmField
      var amountChargedCurrency: String = ""

      @JvmField
      var amountSurchargeValue: Long? = null

      @JvmField
      var amountSurchargeCurrency: String? = null

      @JvmField
      var amountRequestedValue: Long? = null

      @JvmField
      var amountRequestedCurrency: String? = null

      fun brand(brand: String): Builder {
        this.brand = brand
        return this
      }

      fun lastFour(lastFour: String): Builder {
        this.lastFour = lastFour
        return this
      }

      fun amountChargedValue(amountChargedValue: Long): Builder {
        this.amountChargedValue = amountChargedValue
        return this
      }

      fun amountChargedCurrency(amountChargedCurrency: String): Builder {
        this.amountChargedCurrency = amountChargedCurrency
        return this
      }

      fun amountSurchargeValue(amountSurchargeValue: Long?): Builder {
        this.amountSurchargeValue = amountSurchargeValue
        return this
      }

      fun amountSurchargeCurrency(amountSurchargeCurrency: String?): Builder {
        this.amountSurchargeCurrency = amountSurchargeCurrency
        return this
      }

      fun amountRequestedValue(amountRequestedValue: Long?): Builder {
        this.amountRequestedValue = amountRequestedValue
        return this
      }

      fun amountRequestedCurrency(amountRequestedCurrency: String?): Builder {
        this.amountRequestedCurrency = amountRequestedCurrency
        return this
      }

      // Unknown fields come from those added through addUnknownFields. When none were added, the
      // result has empty unknown fields.
      override fun build(): SuccessfulCharge {
        return SuccessfulCharge(
          brand = brand,
          lastFour = lastFour,
          amountChargedValue = amountChargedValue,
          amountChargedCurrency = amountChargedCurrency,
          amountSurchargeValue = amountSurchargeValue,
          amountSurchargeCurrency = amountSurchargeCurrency,
          amountRequestedValue = amountRequestedValue,
          amountRequestedCurrency = amountRequestedCurrency,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfulCharge> = object : ProtoAdapter<SuccessfulCharge>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfulCharge::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulCharge", 
        Syntax.PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        override fun encodedSize(value: SuccessfulCharge): Int {
          var size = value.unknownFields.size
          // Fields 1 to 4 follow proto3 implicit presence. A default value ("" or 0L) adds nothing
          // to the size. This check must match the one in both encode methods, or the length
          // prefix will disagree with the bytes actually written.
          if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
          if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
          if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.amountChargedCurrency)
          // Fields 5 to 8 are nullable, so they carry explicit presence. They are sized and
          // written whenever non-null, even when they hold 0 or "". Wire's sized-with-tag helpers
          // return 0 for a null value, so no guard is needed here.
          size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amountSurchargeValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.amountSurchargeCurrency)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.amountRequestedValue)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.amountRequestedCurrency)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SuccessfulCharge) {
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          // A null value writes nothing. A non-null 0 is still written, so a surcharge of zero is
          // told apart from no surcharge at all.
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds the output from the end, so every step here runs in the mirror
        // order of the forward encode. Unknown fields come first and tag 1 comes last, which
        // leaves the bytes identical to the forward encode. Add any new field in the matching
        // mirrored position.
        override fun encode(
          writer: ReverseProtoWriter,
          value: SuccessfulCharge,
        ) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.amountRequestedCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.amountRequestedValue)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.amountSurchargeCurrency)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amountSurchargeValue)
          if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.amountChargedCurrency)
          if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountChargedValue)
          if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
          if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        }

        override fun decode(reader: ProtoReader): SuccessfulCharge {
          // These starting values must equal the constructor defaults. A default scalar is never
          // written on the wire, so its absence has to decode back to the same default.
          var brand: String = ""
          var lastFour: String = ""
          var amountChargedValue: Long = 0L
          var amountChargedCurrency: String = ""
          var amountSurchargeValue: Long? = null
          var amountSurchargeCurrency: String? = null
          var amountRequestedValue: Long? = null
          var amountRequestedCurrency: String? = null
          // forEachTag keeps the last value when a tag repeats, because each branch overwrites the
          // variable. Tags it does not recognise are collected and returned as unknownFields.
          // Because of this, fields added later by a newer schema survive a decode/encode round
          // trip.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> brand = ProtoAdapter.STRING.decode(reader)
              2 -> lastFour = ProtoAdapter.STRING.decode(reader)
              3 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
              4 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
              5 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
              6 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
              7 -> amountRequestedValue = ProtoAdapter.INT64.decode(reader)
              8 -> amountRequestedCurrency = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SuccessfulCharge(
            brand = brand,
            lastFour = lastFour,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            amountRequestedValue = amountRequestedValue,
            amountRequestedCurrency = amountRequestedCurrency,
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are dropped. No field here is marked redacted, so brand and
        // lastFour are kept as they are.
        override fun redact(value: SuccessfulCharge): SuccessfulCharge = value.copy(
          unknownFields = ByteString.EMPTY)
      }

      /**
       * Kotlin DSL form. For example, build { brand = "visa"; amountChargedValue = 500L } leaves
       * every other field at its default or null.
       */
      fun build(body: Builder.() -> Unit): SuccessfulCharge = Builder().apply(body).build()
    }
  }

}
