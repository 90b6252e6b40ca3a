package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TtpChargeAttempt : Message<TtpChargeAttempt, TtpChargeAttempt.Builder> {
  /**
   * Decline details for a charge. Both fields default to "" and an empty value is treated as unset
   * on the wire.
   */
  public class DeclinedCharge(
    declineCode: String = "",
    completionMethod: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedCharge, DeclinedCharge.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val declineCode: String = declineCode

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    @JvmField
    public val completionMethod: String = completionMethod

    /**
     * Unknown fields are carried into the builder, so rebuilding after an edit keeps the bytes
     * this schema did not recognise.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.completionMethod = completionMethod
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields take part in equality. Two messages with the same known fields but different
     * unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedCharge) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      if (completionMethod != other.completionMethod) return false
      return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
     * message whose real hash is 0 is recomputed on every call, which is still correct.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        result = result * 37 + completionMethod.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Values pass through sanitize so that separators inside a string do not make the output
     * ambiguous. Unknown fields are left out.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      result += """completionMethod=${sanitize(completionMethod)}"""
      return result.joinToString(prefix = "DeclinedCharge{", separator = ", ", postfix = "}")
    }

    /**
     * The default arguments keep the current values. Passing only unknownFields = ByteString.EMPTY
     * gives the same result as redact.
     */
    public fun copy(
      declineCode: String = this.declineCode,
      completionMethod: String = this.completionMethod,
      unknownFields: ByteString = this.unknownFields,
    ): DeclinedCharge = DeclinedCharge(declineCode, completionMethod, unknownFields)

    public class Builder : Message.Builder<DeclinedCharge, Builder>() {
      @JvmField
      public var declineCode: String = ""

      @JvmField
      public var completionMethod: String = ""

      public fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      public fun completionMethod(completionMethod: String): Builder {
        this.completionMethod = completionMethod
        return this
      }

      // Unknown fields added to the builder are collected into the new message here.
      public override fun build(): DeclinedCharge =
          DeclinedCharge(declineCode, completionMethod, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeclinedCharge> = object :
          ProtoAdapter<DeclinedCharge>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclinedCharge::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedCharge", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        // Must agree byte for byte with both encoders. It counts the same non-empty checks plus
        // the retained unknown bytes. If a field is added to encode but not here, length prefixes
        // will be wrong.
        public override fun encodedSize(`value`: DeclinedCharge): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.declineCode)
          if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.completionMethod)
          return size
        }

        // Under proto3 OMIT_IDENTITY an empty string is never written. A decoder cannot tell an
        // empty declineCode from an absent one; both come back as "".
        public override fun encode(writer: ProtoWriter, `value`: DeclinedCharge) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.completionMethod)
          writer.writeBytes(value.unknownFields)
        }

        // Writes back to front, so unknown fields go first and tag 2 comes before tag 1. The
        // finished bytes then match the forward encoder: tag 1, tag 2, then unknown fields.
        public override fun encode(writer: ReverseProtoWriter, `value`: DeclinedCharge) {
          writer.writeBytes(value.unknownFields)
          if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.completionMethod)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
        }

        // Fields start at "" so missing tags decode as empty. If a tag repeats, the last value
        // wins. Unknown tags are kept as raw bytes and written out again after the known fields.
        public override fun decode(reader: ProtoReader): DeclinedCharge {
          var decline_code: String = ""
          var completion_method: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> decline_code = ProtoAdapter.STRING.decode(reader)
              2 -> completion_method = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedCharge(
            declineCode = decline_code,
            completionMethod = completion_method,
            unknownFields = unknownFields
          )
        }

        // Redaction only drops unknown fields. declineCode and completionMethod are not marked
        // redacted, so they survive unchanged.
        public override fun redact(`value`: DeclinedCharge):
            DeclinedCharge = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The body runs on a fresh Builder, so any field it does not set stays "".
       */
      public inline
      fun build(body: Builder.() -> Unit): DeclinedCharge = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Decline details for a refund. It has a single string field with the same empty-means-unset
   * rule as DeclinedCharge.
   */
  public class DeclinedRefund(
    declineCode: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeclinedRefund, DeclinedRefund.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    public val declineCode: String = declineCode

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.declineCode = declineCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields are compared as well as declineCode.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclinedRefund) return false
      if (unknownFields != other.unknownFields) return false
      if (declineCode != other.declineCode) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + declineCode.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """declineCode=${sanitize(declineCode)}"""
      return result.joinToString(prefix = "DeclinedRefund{", separator = ", ", postfix = "}")
    }

    public fun copy(declineCode: String = this.declineCode, unknownFields: ByteString =
        this.unknownFields): DeclinedRefund = DeclinedRefund(declineCode, unknownFields)

    public class Builder : Message.Builder<DeclinedRefund, Builder>() {
      @JvmField
      public var declineCode: String = ""

      public fun declineCode(declineCode: String): Builder {
        this.declineCode = declineCode
        return this
      }

      public override fun build(): DeclinedRefund = DeclinedRefund(declineCode, buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeclinedRefund> = object :
          ProtoAdapter<DeclinedRefund>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclinedRefund::class, 
        "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.DeclinedRefund", 
        PROTO_3, 
        null, 
        "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
      ) {
        public override fun encodedSize(`value`: DeclinedRefund): Int {
          var size = value.unknownFields.size
          if (value.declineCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.declineCode)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: DeclinedRefund) {
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front writer, so unknown fields are written before tag 1 to end up after it, as
        // in the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: DeclinedRefund) {
          writer.writeBytes(value.unknownFields)
          if (value.declineCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.declineCode)
        }

        // Same decoding rules as DeclinedCharge: "" when tag 1 is missing, last value wins on
        // repeats, and other tags are kept raw.
        public override fun decode(reader: ProtoReader): DeclinedRefund {
          var decline_code: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> decline_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclinedRefund(
            declineCode = decline_code,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are removed; declineCode is kept.
        public override fun redact(`value`: DeclinedRefund):
            DeclinedRefund = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      public inline
      fun build(body: Builder.() -> Unit): DeclinedRefund = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpChargeAttempt>

    public inline
    fun build(body: Builder.() -> Unit): TtpChargeAttempt = Builder().apply(body).build()
  }
}
