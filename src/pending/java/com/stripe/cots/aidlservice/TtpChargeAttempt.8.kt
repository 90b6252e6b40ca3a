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

class TtpChargeAttempt(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttempt, TtpChargeAttempt.Builder>(ADAPTER, unknownFields) {

    companion object {
        /**
         * The outer message has no field of its own and no adapter is set up here; it must be
         * assigned before any TtpChargeAttempt is built, because the Message constructor receives
         * it and an unset lateinit throws UninitializedPropertyAccessException.
         */
        lateinit var ADAPTER: ProtoAdapter<TtpChargeAttempt>
    }

    class SuccessfulNonCardCharge(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        @JvmField
        val paymentMethodType: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        @JvmField
        val amountChargedValue: Long = 0L,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        @JvmField
        val amountChargedCurrency: String = "",
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            schemaIndex = 3,
        )
        @JvmField
        val amountSurchargeValue: Long? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            schemaIndex = 4,
        )
        @JvmField
        val amountSurchargeCurrency: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        @JvmField
        val alreadyCompleted: Boolean = false,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        @JvmField
        val completionMethod: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SuccessfulNonCardCharge, SuccessfulNonCardCharge.Builder>(ADAPTER, unknownFields) {
        // Nested messages declare their own ADAPTER, which is the one the constructor below passes
        // to Message, so this type does not rely on the outer lateinit adapter.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SuccessfulNonCardCharge> = object : ProtoAdapter<SuccessfulNonCardCharge>(
                FieldEncoding.LENGTH_DELIMITED, 
                SuccessfulNonCardCharge::class, 
                "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttempt.SuccessfulNonCardCharge", 
                Syntax.PROTO_3, 
                null, 
                "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
            ) {
                override fun encodedSize(value: SuccessfulNonCardCharge): Int {
                    var size = value.unknownFields.size
                    if (value.paymentMethodType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.paymentMethodType)
                    // Proto3 implicit presence: a field equal to its default (0, "" or false) is
                    // left off the wire, so encodedSize must skip exactly the fields that encode
                    // skips or the reserved length will not match the bytes written.
                    if (value.amountChargedValue != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amountChargedValue)
                    if (value.amountChargedCurrency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amountChargedCurrency)
                    // Tags 4 and 5 are nullable with explicit presence, so they carry no default
                    // check; a null value adds zero bytes, while 0 or "" is still written, which
                    // lets a reader tell a zero surcharge from an absent one.
                    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountSurchargeValue)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.amountSurchargeCurrency)
                    if (value.alreadyCompleted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.alreadyCompleted)
                    if (value.completionMethod != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.completionMethod)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: SuccessfulNonCardCharge) {
                    if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
                    if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
                    if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
                    // Null here writes nothing, so the surcharge pair only appears when set; this
                    // check must stay in step with encodedSize and the reverse encode.
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
                    if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
                    if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so fields go in descending tag
                // order and unknown fields first; the bytes that result match the forward encode,
                // with tags 1..7 followed by the unknown fields.
                override fun encode(writer: ReverseProtoWriter, value: SuccessfulNonCardCharge) {
                    writer.writeBytes(value.unknownFields)
                    if (value.completionMethod != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.completionMethod)
                    if (value.alreadyCompleted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.alreadyCompleted)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.amountSurchargeCurrency)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountSurchargeValue)
                    if (value.amountChargedCurrency != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amountChargedCurrency)
                    if (value.amountChargedValue != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amountChargedValue)
                    if (value.paymentMethodType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.paymentMethodType)
                }

                // Locals start at the proto3 defaults, so a missing tag decodes to 0, "" or false,
                // and the two surcharge fields decode to null; a repeated tag keeps the last value
                // read.
                override fun decode(reader: ProtoReader): SuccessfulNonCardCharge {
                    var paymentMethodType: String = ""
                    var amountChargedValue: Long = 0L
                    var amountChargedCurrency: String = ""
                    var amountSurchargeValue: Long? = null
                    var amountSurchargeCurrency: String? = null
                    var alreadyCompleted: Boolean = false
                    var completionMethod: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> paymentMethodType = ProtoAdapter.STRING.decode(reader)
                            2 -> amountChargedValue = ProtoAdapter.INT64.decode(reader)
                            3 -> amountChargedCurrency = ProtoAdapter.STRING.decode(reader)
                            4 -> amountSurchargeValue = ProtoAdapter.INT64.decode(reader)
                            5 -> amountSurchargeCurrency = ProtoAdapter.STRING.decode(reader)
                            6 -> alreadyCompleted = ProtoAdapter.BOOL.decode(reader)
                            7 -> completionMethod = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SuccessfulNonCardCharge(
                        paymentMethodType = paymentMethodType,
                        amountChargedValue = amountChargedValue,
                        amountChargedCurrency = amountChargedCurrency,
                        amountSurchargeValue = amountSurchargeValue,
                        amountSurchargeCurrency = amountSurchargeCurrency,
                        alreadyCompleted = alreadyCompleted,
                        completionMethod = completionMethod,
                        unknownFields = unknownFields
                    )
                }

                // No field is marked redacted, so the only thing stripped is the unknown-field
                // bytes; every known field, amounts included, stays visible.
                override fun redact(value: SuccessfulNonCardCharge): SuccessfulNonCardCharge = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Kotlin-style builder: the lambda runs against a new Builder and build() is called
             * afterwards, so any field the lambda leaves alone keeps its default.
             */
            fun build(body: Builder.() -> Unit): SuccessfulNonCardCharge = Builder().apply(body).build()
        }

        // Every field plus the unknown fields is copied, so newBuilder().build() gives back a
        // message equal to this one.
        override fun newBuilder(): Builder = Builder().also {
            it.paymentMethodType = paymentMethodType
            it.amountChargedValue = amountChargedValue
            it.amountChargedCurrency = amountChargedCurrency
            it.amountSurchargeValue = amountSurchargeValue
            it.amountSurchargeCurrency = amountSurchargeCurrency
            it.alreadyCompleted = alreadyCompleted
            it.completionMethod = completionMethod
            it.addUnknownFields(unknownFields)
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuccessfulNonCardCharge) return false
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different passed-through bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (paymentMethodType != other.paymentMethodType) return false
            if (amountChargedValue != other.amountChargedValue) return false
            if (amountChargedCurrency != other.amountChargedCurrency) return false
            if (amountSurchargeValue != other.amountSurchargeValue) return false
            if (amountSurchargeCurrency != other.amountSurchargeCurrency) return false
            if (alreadyCompleted != other.alreadyCompleted) return false
            if (completionMethod != other.completionMethod) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash is cached in the Message base's hashCode field, with 0 meaning not yet
            // computed; a message whose real hash comes out as 0 is worked out again on each call,
            // which is still correct, only slower.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Fold with multiplier 37, for example unknownFields hash 0 and paymentMethodType
                // hash 5 gives 0*37+5 = 5, and that result feeds the next field; nullable fields
                // go through the safe-call hashCode, so null contributes 0.
                result = result * 37 + paymentMethodType.hashCode()
                result = result * 37 + amountChargedValue.hashCode()
                result = result * 37 + amountChargedCurrency.hashCode()
                result = result * 37 + amountSurchargeValue.hashCode()
                result = result * 37 + amountSurchargeCurrency.hashCode()
                result = result * 37 + alreadyCompleted.hashCode()
                result = result * 37 + completionMethod.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String = ArrayList<String>().apply {
            // sanitize escapes string values so that commas or braces inside them cannot break the
            // braces-and-comma format of toString.
            add("paymentMethodType=${sanitize(paymentMethodType)}")
            add("amountChargedValue=$amountChargedValue")
            add("amountChargedCurrency=${sanitize(amountChargedCurrency)}")
            // Nullable surcharge fields are printed only when present, so their absence is
            // visible; the non-null fields are always printed, defaults included.
            if (amountSurchargeValue != null) add("amountSurchargeValue=$amountSurchargeValue")
            if (amountSurchargeCurrency != null) add("amountSurchargeCurrency=${sanitize(amountSurchargeCurrency)}")
            add("alreadyCompleted=$alreadyCompleted")
            add("completionMethod=${sanitize(completionMethod)}")
        }.joinToString(prefix = "SuccessfulNonCardCharge{", separator = ", ", postfix = "}")

        // Any argument left out keeps the current value; redact relies on this to change only
        // unknownFields.
        fun copy(
            paymentMethodType: String = this.paymentMethodType,
            amountChargedValue: Long = this.amountChargedValue,
            amountChargedCurrency: String = this.amountChargedCurrency,
            amountSurchargeValue: Long? = this.amountSurchargeValue,
            amountSurchargeCurrency: String? = this.amountSurchargeCurrency,
            alreadyCompleted: Boolean = this.alreadyCompleted,
            completionMethod: String = this.completionMethod,
            unknownFields: ByteString = this.unknownFields,
        ): SuccessfulNonCardCharge = SuccessfulNonCardCharge(
            paymentMethodType = paymentMethodType,
            amountChargedValue = amountChargedValue,
            amountChargedCurrency = amountChargedCurrency,
            amountSurchargeValue = amountSurchargeValue,
            amountSurchargeCurrency = amountSurchargeCurrency,
            alreadyCompleted = alreadyCompleted,
            completionMethod = completionMethod,
            unknownFields = unknownFields
        )

        class Builder : Message.Builder<SuccessfulNonCardCharge, Builder>() {
            @JvmField
            var paymentMethodType: String = ""

            @JvmField
            var amountChargedValue: Long = 0L

            @JvmField
            var amountChargedCurrency: String = ""

            @JvmField
            var amountSurchargeValue: Long? = null

            @JvmField
            var amountSurchargeCurrency: String? = null

            @JvmField
            var alreadyCompleted: Boolean = false

            @JvmField
            var completionMethod: String = ""

            fun paymentMethodType(paymentMethodType: String) = apply {
                this.paymentMethodType = paymentMethodType
            }

            fun amountChargedValue(amountChargedValue: Long) = apply {
                this.amountChargedValue = amountChargedValue
            }

            fun amountChargedCurrency(amountChargedCurrency: String) = apply {
                this.amountChargedCurrency = amountChargedCurrency
            }

            // Passing null clears the surcharge so it is left out of encoding entirely, whereas
            // passing 0 sends an explicit zero.
            fun amountSurchargeValue(amountSurchargeValue: Long?) = apply {
                this.amountSurchargeValue = amountSurchargeValue
            }

            fun amountSurchargeCurrency(amountSurchargeCurrency: String?) = apply {
                this.amountSurchargeCurrency = amountSurchargeCurrency
            }

            fun alreadyCompleted(alreadyCompleted: Boolean) = apply {
                this.alreadyCompleted = alreadyCompleted
            }

            fun completionMethod(completionMethod: String) = apply {
                this.completionMethod = completionMethod
            }

            // buildUnknownFields collects any bytes added through addUnknownFields, which is how
            // newBuilder keeps passed-through fields when the message is rebuilt.
            override fun build(): SuccessfulNonCardCharge = SuccessfulNonCardCharge(
                paymentMethodType = paymentMethodType,
                amountChargedValue = amountChargedValue,
                amountChargedCurrency = amountChargedCurrency,
                amountSurchargeValue = amountSurchargeValue,
                amountSurchargeCurrency = amountSurchargeCurrency,
                alreadyCompleted = alreadyCompleted,
                completionMethod = completionMethod,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
