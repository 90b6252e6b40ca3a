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

class TtpChargeAttempt(
    failureMessage: String? = null,
    additionalInfo: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt\$CardReadError#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cardReadError"
    )
    @JvmField
    val card_read_error: CardReadError? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt\$DeviceError#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "deviceError"
    )
    @JvmField
    val device_error: DeviceError? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt\$StorageError#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "storageError"
    )
    @JvmField
    val storage_error: StorageError? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt\$SuccessfulRefund#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "successfulRefund"
    )
    @JvmField
    val successful_refund: SuccessfulRefund? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt\$SuccessfulReusableCard#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "successfulReusableCard"
    )
    @JvmField
    val successful_reusable_card: SuccessfulReusableCard? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpChargeAttempt> = object : ProtoAdapter<TtpChargeAttempt>(
            FieldEncoding.LENGTH_DELIMITED,
            TtpChargeAttempt::class,
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt",
            PROTO_3,
            null,
            "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
        ) {
            // Must agree byte for byte with both encode methods, since the writer uses this size
            // as the length prefix when the message is nested.
            override fun encodedSize(value: TtpChargeAttempt): Int {
                var size = value.unknownFields.size
                // The size and encode code reference failureMessage and additionalInfo, but the
                // constructor never stores those parameters as properties.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.failureMessage)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.additionalInfo)
                size += CardReadError.ADAPTER.encodedSizeWithTag(5, value.card_read_error)
                size += DeviceError.ADAPTER.encodedSizeWithTag(6, value.device_error)
                size += StorageError.ADAPTER.encodedSizeWithTag(7, value.storage_error)
                size += SuccessfulRefund.ADAPTER.encodedSizeWithTag(8, value.successful_refund)
                size += SuccessfulReusableCard.ADAPTER.encodedSizeWithTag(9, value.successful_reusable_card)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TtpChargeAttempt) {
                // Null strings are skipped rather than written as empty, so null and "" stay
                // distinct on the wire only if a non-null empty string is encoded.
                if (value.failureMessage != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failureMessage)
                if (value.additionalInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.additionalInfo)
                // The nested message adapters take a nullable value and write nothing for null, so
                // no explicit check is needed for tags 5 to 9.
                CardReadError.ADAPTER.encodeWithTag(writer, 5, value.card_read_error)
                DeviceError.ADAPTER.encodeWithTag(writer, 6, value.device_error)
                StorageError.ADAPTER.encodeWithTag(writer, 7, value.storage_error)
                SuccessfulRefund.ADAPTER.encodeWithTag(writer, 8, value.successful_refund)
                SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 9, value.successful_reusable_card)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills the buffer from the end, so fields go in descending tag
            // order with unknown fields first; the bytes come out the same as the forward encode,
            // which writes tags 1, 2, 5..9 and then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: TtpChargeAttempt) {
                writer.writeBytes(value.unknownFields)
                SuccessfulReusableCard.ADAPTER.encodeWithTag(writer, 9, value.successful_reusable_card)
                SuccessfulRefund.ADAPTER.encodeWithTag(writer, 8, value.successful_refund)
                StorageError.ADAPTER.encodeWithTag(writer, 7, value.storage_error)
                DeviceError.ADAPTER.encodeWithTag(writer, 6, value.device_error)
                CardReadError.ADAPTER.encodeWithTag(writer, 5, value.card_read_error)
                if (value.additionalInfo != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.additionalInfo)
                if (value.failureMessage != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.failureMessage)
            }

            // Any field missing from the input stays null; if a tag repeats, the last occurrence
            // wins because each branch overwrites its variable.
            override fun decode(reader: ProtoReader): TtpChargeAttempt {
                var failureMessage: String? = null
                var additionalInfo: String? = null
                var cardReadError: CardReadError? = null
                var deviceError: DeviceError? = null
                var storageError: StorageError? = null
                var successfulRefund: SuccessfulRefund? = null
                var successfulReusableCard: SuccessfulReusableCard? = null
                // Tags outside 1, 2 and 5..9 (such as 3 and 4) are kept as raw bytes and
                // re-emitted on encode, so newer senders' fields survive a round trip.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> failureMessage = ProtoAdapter.STRING.decode(reader)
                        2 -> additionalInfo = ProtoAdapter.STRING.decode(reader)
                        5 -> cardReadError = CardReadError.ADAPTER.decode(reader)
                        6 -> deviceError = DeviceError.ADAPTER.decode(reader)
                        7 -> storageError = StorageError.ADAPTER.decode(reader)
                        8 -> successfulRefund = SuccessfulRefund.ADAPTER.decode(reader)
                        9 -> successfulReusableCard = SuccessfulReusableCard.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpChargeAttempt(
                    failureMessage = failureMessage,
                    additionalInfo = additionalInfo,
                    card_read_error = cardReadError,
                    device_error = deviceError,
                    storage_error = storageError,
                    successful_refund = successfulRefund,
                    successful_reusable_card = successfulReusableCard,
                    unknownFields = unknownFields
                )
            }

            // failureMessage and additionalInfo are carried over unchanged; only the nested
            // messages are redacted and unknown fields are dropped, since their contents can't be
            // inspected.
            override fun redact(value: TtpChargeAttempt): TtpChargeAttempt = value.copy(
                card_read_error = value.card_read_error?.let(CardReadError.ADAPTER::redact),
                device_error = value.device_error?.let(DeviceError.ADAPTER::redact),
                storage_error = value.storage_error?.let(StorageError.ADAPTER::redact),
                successful_refund = value.successful_refund?.let(SuccessfulRefund.ADAPTER::redact),
                successful_reusable_card = value.successful_reusable_card?.let(SuccessfulReusableCard.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID = 0L
    }

    // Proto3 message whose scalar fields default to "" or 0 and are omitted from the wire at those
    // defaults, so a zero amount and an absent amount decode the same.
    class SuccessfulRefund(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        @JvmField
        val brand: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        @JvmField
        val lastFour: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        @JvmField
        val amountRefundedValue: Long = 0L,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        @JvmField
        val amountRefundedCurrency: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulRefund, SuccessfulRefund.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies every field plus unknown fields so that build() on an unmodified builder yields
         * an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.brand = brand
            builder.lastFour = lastFour
            builder.amountRefundedValue = amountRefundedValue
            builder.amountRefundedCurrency = amountRefundedCurrency
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulRefund) return false
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different extra bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (brand != other.brand) return false
            if (lastFour != other.lastFour) return false
            if (amountRefundedValue != other.amountRefundedValue) return false
            if (amountRefundedCurrency != other.amountRefundedCurrency) return false
            return true
        }

        /**
         * The computed hash is cached in the base class; 0 means not yet computed, so a message
         * whose hash really is 0 recomputes it on every call.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies by 37 before adding the next field's hash, so field order
                // affects the result.
                result = result * 37 + brand.hashCode()
                result = result * 37 + lastFour.hashCode()
                result = result * 37 + amountRefundedValue.hashCode()
                result = result * 37 + amountRefundedCurrency.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * String values pass through sanitize so embedded separators can't make the output
         * ambiguous; the numeric amount is printed as is. Unknown fields are not shown.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """brand=${sanitize(brand)}"""
            result += """lastFour=${sanitize(lastFour)}"""
            result += """amountRefundedValue=$amountRefundedValue"""
            result += """amountRefundedCurrency=${sanitize(amountRefundedCurrency)}"""
            return result.joinToString(prefix = "SuccessfulRefund{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new instance; omitted arguments keep this message's values, including unknown
         * fields.
         */
        fun copy(
            brand: String = this.brand,
            lastFour: String = this.lastFour,
            amountRefundedValue: Long = this.amountRefundedValue,
            amountRefundedCurrency: String = this.amountRefundedCurrency,
            unknownFields: ByteString = this.unknownFields
        ): SuccessfulRefund =
            SuccessfulRefund(brand, lastFour, amountRefundedValue, amountRefundedCurrency, unknownFields)

        class Builder : Message.Builder<SuccessfulRefund, Builder>() {
            @JvmField
            var brand: String = ""

            @JvmField
            var lastFour: String = ""

            @JvmField
            var amountRefundedValue: Long = 0L

            @JvmField
            var amountRefundedCurrency: String = ""
            fun brand(brand: String): Builder {
                this.brand = brand
                return this
            }

            fun lastFour(lastFour: String): Builder {
                this.lastFour = lastFour
                return this
            }

            fun amountRefundedValue(amountRefundedValue: Long): Builder {
                this.amountRefundedValue = amountRefundedValue
                return this
            }

            fun amountRefundedCurrency(amountRefundedCurrency: String): Builder {
                this.amountRefundedCurrency = amountRefundedCurrency
                return this
            }

            // Unknown fields gathered through addUnknownFields are attached here; known fields
            // keep their proto3 defaults if never set.
            override fun build(): SuccessfulRefund = SuccessfulRefund(
                brand, lastFour, amountRefundedValue, amountRefundedCurrency, buildUnknownFields()
            )
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulRefund> = object : ProtoAdapter<SuccessfulRefund>(
                FieldEncoding.LENGTH_DELIMITED,
                SuccessfulRefund::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulRefund",
                PROTO_3,
                null,
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                override fun encodedSize(value: SuccessfulRefund): Int {
                    var size = value.unknownFields.size
                    // Each check here must match the one in both encode methods, or the length
                    // prefix will disagree with the bytes written.
                    if (value.brand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
                    if (value.lastFour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.lastFour)
                    // INT64 is a plain varint, so a negative amount takes the full 10 bytes plus
                    // the tag byte.
                    if (value.amountRefundedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
                        3,
                        value.amountRefundedValue
                    )
                    if (value.amountRefundedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                        4,
                        value.amountRefundedCurrency
                    )
                    return size
                }

                override fun encode(writer: ProtoWriter, value: SuccessfulRefund) {
                    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
                    if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
                    if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.amountRefundedValue
                    )
                    if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        4,
                        value.amountRefundedCurrency
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Writes back to front: unknown fields first, then tags 4, 3, 2, 1, giving the
                // same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: SuccessfulRefund) {
                    writer.writeBytes(value.unknownFields)
                    if (value.amountRefundedCurrency != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        4,
                        value.amountRefundedCurrency
                    )
                    if (value.amountRefundedValue != 0L) ProtoAdapter.INT64.encodeWithTag(
                        writer,
                        3,
                        value.amountRefundedValue
                    )
                    if (value.lastFour != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lastFour)
                    if (value.brand != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
                }

                // Fields missing from the input keep their proto3 defaults, so the decoded message
                // can't tell absent from explicitly zero or empty.
                override fun decode(reader: ProtoReader): SuccessfulRefund {
                    var brand = ""
                    var lastFour = ""
                    var amountRefundedValue = 0L
                    var amountRefundedCurrency = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> brand = ProtoAdapter.STRING.decode(reader)
                            2 -> lastFour = ProtoAdapter.STRING.decode(reader)
                            3 -> amountRefundedValue = ProtoAdapter.INT64.decode(reader)
                            4 -> amountRefundedCurrency = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SuccessfulRefund(
                        brand, lastFour, amountRefundedValue, amountRefundedCurrency, unknownFields
                    )
                }

                // Known fields, including lastFour and brand, are kept; only unknown bytes are
                // removed because nothing here marks a field as redacted.
                override fun redact(value: SuccessfulRefund): SuccessfulRefund =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID = 0L

            /**
             * Kotlin DSL entry point: runs body on a fresh Builder and returns build(), so unset
             * fields take their defaults.
             */
            fun build(body: Builder.() -> Unit): SuccessfulRefund {
                val builder = Builder()
                builder.body()
                return builder.build()
            }
        }
    }

    // Carries no known fields, so its whole content is the unknown-field bytes; its presence in
    // the parent is the information it carries.
    class SuccessfulReusableCard(
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulReusableCard, SuccessfulReusableCard.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulReusableCard) return false
            if (unknownFields != other.unknownFields) return false
            return true
        }

        /**
         * Not cached like SuccessfulRefund's hash, which costs little since it only hashes the
         * byte string.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        /**
         * Unknown fields are left out, so any two instances print the same even when equals
         * returns false.
         */
        override fun toString(): String = "SuccessfulReusableCard{}"

        fun copy(unknownFields: ByteString = this.unknownFields): SuccessfulReusableCard =
            SuccessfulReusableCard(unknownFields)

        class Builder : Message.Builder<SuccessfulReusableCard, Builder>() {
            override fun build(): SuccessfulReusableCard = SuccessfulReusableCard(buildUnknownFields())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulReusableCard> = object : ProtoAdapter<SuccessfulReusableCard>(
                FieldEncoding.LENGTH_DELIMITED,
                SuccessfulReusableCard::class,
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulReusableCard",
                PROTO_3,
                null,
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                // With no known fields the encoded size is just the preserved bytes; an empty
                // instance encodes to zero bytes, and the parent still writes its tag and a zero
                // length.
                override fun encodedSize(value: SuccessfulReusableCard): Int = value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: SuccessfulReusableCard) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, value: SuccessfulReusableCard) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): SuccessfulReusableCard {
                    // Every tag is unknown here, so everything read is preserved verbatim.
                    val unknownFields = reader.forEachTag(reader::readUnknownField)
                    return SuccessfulReusableCard(unknownFields)
                }

                // Clearing unknown fields leaves an empty instance, but it is still non-null, so
                // the parent's field stays present after redaction.
                override fun redact(value: SuccessfulReusableCard): SuccessfulReusableCard =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

            private const val serialVersionUID = 0L

            fun build(body: Builder.() -> Unit): SuccessfulReusableCard {
                val builder = Builder()
                builder.body()
                return builder.build()
            }
        }
    }

}
