/*
 * Defines the REST payment method options as three nested messages. PaymentMethodOptions and
 * CardPresent declare no fields, and AadeData, inside CardPresent, carries five optional values.
 * Each class pairs an immutable message with a Builder and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. The two outer adapters treat every tag as unknown, keeping
 * whatever arrives as raw bytes and writing it back unchanged, and their redact leaves an empty
 * message. AadeData uses wrapper types, so each of its fields is null when absent and keeps an
 * empty string or zero when one is sent.
 */
package com.stripe.proto.api.rest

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
 * Payment method options of a REST payment request. Callers only use its nested messages, so it
 * declares no fields.
 */
public class PaymentMethodOptions(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
  /**
   * Only unknownFields exists to carry over, so the builder reproduces the same bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality rests entirely on the retained unknown bytes; two messages
   * built without input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodOptions) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is just the hash of the unknown bytes, cached in the inherited field with 0 meaning
   * not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints PaymentMethodOptions{}, since there are no fields and unknown bytes are never
   * shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodOptions = PaymentMethodOptions(unknownFields)

  /**
   * build() yields a message that holds only the unknown fields added to this builder.
   */
  public class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
    override fun build(): PaymentMethodOptions = PaymentMethodOptions(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Card-present payment method options. Callers only use its AadeData message, so it declares
   * no fields.
   */
  public class CardPresent(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<CardPresent, CardPresent.Builder>(ADAPTER, unknownFields) {
    /**
     * As in the outer class, only the unknown bytes are carried into the builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality depends only on the retained unknown bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardPresent) return false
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
     * Always prints CardPresent{}, whatever bytes it holds.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "CardPresent{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): CardPresent = CardPresent(unknownFields)

    /**
     * build() wraps whatever unknown fields were added, and yields an empty message if none were.
     */
    public class Builder : Message.Builder<CardPresent, Builder>() {
      override fun build(): CardPresent = CardPresent(
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Greek fiscal (AADE) data of a card-present payment: the receipt mark and its data, the
     * provider, the mode and why the POS is unbound, as the lowercase strings the API expects.
     */
    public class AadeData(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0
      )
      @JvmField
      public val mark: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 1
      )
      @JvmField
      public val mark_data: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32_VALUE",
        schemaIndex = 2
      )
      @JvmField
      public val provider_id: Int? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 3
      )
      @JvmField
      public val mode: String? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 4
      )
      @JvmField
      public val unbound_pos: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AadeData, AadeData.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all five fields and the unknown bytes, so an unchanged rebuild encodes identically.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mark = mark
        builder.mark_data = mark_data
        builder.provider_id = provider_id
        builder.mode = mode
        builder.unbound_pos = unbound_pos
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares unknownFields first, then the five fields. provider_id compares as a boxed Int,
       * so null and 0 are different values.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AadeData) return false
        if (unknownFields != other.unknownFields) return false
        if (mark != other.mark) return false
        if (mark_data != other.mark_data) return false
        if (provider_id != other.provider_id) return false
        if (mode != other.mode) return false
        if (unbound_pos != other.unbound_pos) return false
        return true
      }

      /**
       * A null field and a zero provider_id both contribute 0 here, so those two messages share a
       * hash even though equals tells them apart.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (mark?.hashCode() ?: 0)
          result = result * 37 + (mark_data?.hashCode() ?: 0)
          result = result * 37 + (provider_id?.hashCode() ?: 0)
          result = result * 37 + (mode?.hashCode() ?: 0)
          result = result * 37 + (unbound_pos?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Leaves out null fields. Values print unmasked, since no field here is marked redacted.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (mark != null) result += """mark=$mark"""
        if (mark_data != null) result += """mark_data=$mark_data"""
        if (provider_id != null) result += """provider_id=$provider_id"""
        if (mode != null) result += """mode=$mode"""
        if (unbound_pos != null) result += """unbound_pos=$unbound_pos"""
        return result.joinToString(prefix = "AadeData{", separator = ", ", postfix = "}")
      }

      /**
       * An argument left out keeps the current value; passing null drops that field from the
       * copy's encoding.
       */
      public fun copy(
        mark: String? = this.mark,
        mark_data: String? = this.mark_data,
        provider_id: Int? = this.provider_id,
        mode: String? = this.mode,
        unbound_pos: String? = this.unbound_pos,
        unknownFields: ByteString = this.unknownFields,
      ): AadeData = AadeData(mark, mark_data, provider_id, mode, unbound_pos, unknownFields)

      /**
       * Setters return this for chaining; a field left unset stays null and is not written.
       */
      public class Builder : Message.Builder<AadeData, Builder>() {
        @JvmField
        public var mark: String? = null

        @JvmField
        public var mark_data: String? = null

        @JvmField
        public var provider_id: Int? = null

        @JvmField
        public var mode: String? = null

        @JvmField
        public var unbound_pos: String? = null

        public fun mark(mark: String?): Builder {
          this.mark = mark
          return this
        }

        public fun mark_data(mark_data: String?): Builder {
          this.mark_data = mark_data
          return this
        }

        public fun provider_id(provider_id: Int?): Builder {
          this.provider_id = provider_id
          return this
        }

        public fun mode(mode: String?): Builder {
          this.mode = mode
          return this
        }

        public fun unbound_pos(unbound_pos: String?): Builder {
          this.unbound_pos = unbound_pos
          return this
        }

        // buildUnknownFields supplies the bytes added to this builder, such as those newBuilder
        // copied in.
        override fun build(): AadeData = AadeData(
          mark = mark,
          mark_data = mark_data,
          provider_id = provider_id,
          mode = mode,
          unbound_pos = unbound_pos,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AadeData> = object : ProtoAdapter<AadeData>(
          FieldEncoding.LENGTH_DELIMITED,
          AadeData::class,
          "type.googleapis.com/com.stripe.proto.api.rest.PaymentMethodOptions.CardPresent.AadeData",
          Syntax.PROTO_3,
          null,
          "com/stripe/proto/api/rest/payment_method_options.proto"
        ) {
          // Each set field costs its outer key, a length and the inner wrapper bytes. For example,
          // provider_id = 7 adds 4 bytes (key, length, inner key, varint 7), while a negative id
          // adds 13, because a negative int32 takes a 10-byte varint.
          override fun encodedSize(`value`: AadeData): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.mark)
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.mark_data)
            size += ProtoAdapter.INT32_VALUE.encodedSizeWithTag(3, value.provider_id)
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.mode)
            size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5, value.unbound_pos)
            return size
          }

          // Writes tags 1 to 5 in order, skipping nulls, and appends unknown bytes last.
          override fun encode(writer: ProtoWriter, `value`: AadeData) {
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.mark)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.mark_data)
            ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.provider_id)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.mode)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.unbound_pos)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills from the end, so the steps run backwards to give the same
          // byte order as the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: AadeData) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5, value.unbound_pos)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.mode)
            ProtoAdapter.INT32_VALUE.encodeWithTag(writer, 3, value.provider_id)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.mark_data)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.mark)
          }

          // Every field starts null, so a tag missing from the input leaves its field null rather
          // than "" or 0.
          override fun decode(reader: ProtoReader): AadeData {
            var mark: String? = null
            var mark_data: String? = null
            var provider_id: Int? = null
            var mode: String? = null
            var unbound_pos: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If a tag repeats, the last value read wins. Every field here is a wrapper rather
                // than an enum, so decode needs no EnumConstantNotFoundException handling.
                1 -> mark = ProtoAdapter.STRING_VALUE.decode(reader)
                2 -> mark_data = ProtoAdapter.STRING_VALUE.decode(reader)
                3 -> provider_id = ProtoAdapter.INT32_VALUE.decode(reader)
                4 -> mode = ProtoAdapter.STRING_VALUE.decode(reader)
                5 -> unbound_pos = ProtoAdapter.STRING_VALUE.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AadeData(
              mark = mark,
              mark_data = mark_data,
              provider_id = provider_id,
              mode = mode,
              unbound_pos = unbound_pos,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields is cleared; all five values survive redaction, since none is marked
          // redacted.
          override fun redact(`value`: AadeData): AadeData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): AadeData = Builder().apply(body).build()
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardPresent> = object : ProtoAdapter<CardPresent>(
        FieldEncoding.LENGTH_DELIMITED,
        CardPresent::class,
        "type.googleapis.com/com.stripe.proto.api.rest.PaymentMethodOptions.CardPresent",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/rest/payment_method_options.proto"
      ) {
        // The size is only the retained unknown bytes, which is exactly what both encode paths
        // write.
        override fun encodedSize(`value`: CardPresent): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: CardPresent) {
          writer.writeBytes(value.unknownFields)
        }

        // With a single chunk to write, the reverse encode matches the forward one step for step.
        override fun encode(writer: ReverseProtoWriter, `value`: CardPresent) {
          writer.writeBytes(value.unknownFields)
        }

        // The when has only an else branch, so every tag read is stored as an unknown field.
        override fun decode(reader: ProtoReader): CardPresent {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return CardPresent(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the message, so a redacted CardPresent equals CardPresent().
        override fun redact(`value`: CardPresent): CardPresent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): CardPresent = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object : ProtoAdapter<PaymentMethodOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethodOptions::class,
      "type.googleapis.com/com.stripe.proto.api.rest.PaymentMethodOptions",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/rest/payment_method_options.proto"
    ) {
      // The size is only the retained unknown bytes, matching what both encode paths write.
      override fun encodedSize(`value`: PaymentMethodOptions): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions) {
        writer.writeBytes(value.unknownFields)
      }

      // A single chunk means the forward and reverse encodes produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch and is kept as an unknown field, so decoding and
      // re-encoding returns the same bytes.
      override fun decode(reader: ProtoReader): PaymentMethodOptions {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodOptions(
          unknownFields = unknownFields
        )
      }

      // Clears the only data this message holds, so a redacted instance equals
      // PaymentMethodOptions().
      override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PaymentMethodOptions = Builder().apply(body).build()
  }
}
