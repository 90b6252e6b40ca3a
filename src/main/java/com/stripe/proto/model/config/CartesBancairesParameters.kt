/*
 * Models a protobuf message that carries up to three optional nested parameter messages under tags
 * 1, 2 and 3, and keeps any bytes for other tags as unknown fields. The companion ADAPTER does the
 * work. On decode, it reads tags into local variables and then builds an immutable instance. On
 * encode, it writes each non-null field under its tag along with the unknown bytes. A Builder lets
 * callers set fields one by one, and newBuilder and build move state between the two forms.
 * equals, hashCode and redact all pass each field, plus the unknown bytes where relevant, down to
 * the nested types' own implementations.
 */
package com.stripe.proto.model.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

/**
 * A null field means the field is absent, and the adapter never writes it. The unknownFields value
 * keeps the raw bytes of tags this class does not recognise, so they can be written out again.
 */
class CartesBancairesParameters(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.config.CartesBancairesCPACEParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cpaceParameters",
        schemaIndex = 0,
    )
    @JvmField
    val cpace_parameters: CartesBancairesCPACEParameters? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.model.config.CartesBancairesMastercardParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mastercardParameters",
        schemaIndex = 1,
    )
    @JvmField
    val mastercard_parameters: CartesBancairesMastercardParameters? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.model.config.CartesBancairesVisaParameters#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "visaParameters",
        schemaIndex = 2,
    )
    @JvmField
    val visa_parameters: CartesBancairesVisaParameters? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CartesBancairesParameters, CartesBancairesParameters.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on an untouched builder yields
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cpace_parameters = cpace_parameters
        builder.mastercard_parameters = mastercard_parameters
        builder.visa_parameters = visa_parameters
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartesBancairesParameters) return false

        // Unknown fields take part in equality, so two messages with the same three fields but
        // different unrecognised tags are not equal.
        return unknownFields == other.unknownFields &&
            cpace_parameters == other.cpace_parameters &&
            mastercard_parameters == other.mastercard_parameters &&
            visa_parameters == other.visa_parameters
    }

    override fun hashCode(): Int {
        // The hashCode read here is a cache inherited from Message. A value of 0 means "not yet
        // computed", so a hash that really works out to 0 is computed again on every call.
        var result = hashCode

        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with absent fields adding
            // 0. When all three fields are null, the result is unknownFields.hashCode() times
            // 50653 (37 cubed).
            result = result * 37 + (cpace_parameters?.hashCode() ?: 0)
            result = result * 37 + (mastercard_parameters?.hashCode() ?: 0)
            result = result * 37 + (visa_parameters?.hashCode() ?: 0)

            hashCode = result
        }

        return result
    }

    /**
     * Only non-null fields are listed, so a message with all three fields null prints as
     * CartesBancairesParameters{}.
     */
    override fun toString(): String = buildList(3) {
        if (cpace_parameters != null) add("cpace_parameters=${cpace_parameters}")
        if (mastercard_parameters != null) add("mastercard_parameters=${mastercard_parameters}")
        if (visa_parameters != null) add("visa_parameters=${visa_parameters}")
    }.joinToString(separator = ", ", prefix = "CartesBancairesParameters{", postfix = "}")

    /**
     * Every parameter defaults to this instance's value, so copy(visa_parameters = null) changes
     * only that field and carries the unknown bytes over as they are.
     */
    fun copy(
        cpace_parameters: CartesBancairesCPACEParameters? = this.cpace_parameters,
        mastercard_parameters: CartesBancairesMastercardParameters? =
            this.mastercard_parameters,
        visa_parameters: CartesBancairesVisaParameters? = this.visa_parameters,
        unknownFields: ByteString = this.unknownFields,
    ) = CartesBancairesParameters(
        cpace_parameters = cpace_parameters,
        mastercard_parameters = mastercard_parameters,
        visa_parameters = visa_parameters,
        unknownFields = unknownFields
    )

    /**
     * A mutable counterpart of the message. Each setter returns the same builder so that calls can
     * be chained, and the public fields can also be assigned directly.
     */
    class Builder : Message.Builder<CartesBancairesParameters,
        CartesBancairesParameters.Builder>() {
        @JvmField
        var cpace_parameters: CartesBancairesCPACEParameters? = null

        @JvmField
        var mastercard_parameters: CartesBancairesMastercardParameters? = null

        @JvmField
        var visa_parameters: CartesBancairesVisaParameters? = null

        fun cpace_parameters(cpace_parameters: CartesBancairesCPACEParameters?): Builder {
            this.cpace_parameters = cpace_parameters
            return this
        }

        fun mastercard_parameters(
            mastercard_parameters: CartesBancairesMastercardParameters?
        ): Builder {
            this.mastercard_parameters = mastercard_parameters
            return this
        }

        fun visa_parameters(visa_parameters: CartesBancairesVisaParameters?): Builder {
            this.visa_parameters = visa_parameters
            return this
        }

        // buildUnknownFields() supplies any bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build() = CartesBancairesParameters(
            cpace_parameters = cpace_parameters,
            mastercard_parameters = mastercard_parameters,
            visa_parameters = visa_parameters,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CartesBancairesParameters> = object :
            ProtoAdapter<CartesBancairesParameters>(
                FieldEncoding.LENGTH_DELIMITED,
                CartesBancairesParameters::class,
                "type.googleapis.com/com.stripe.proto.model.config.CartesBancairesParameters",
                Syntax.PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/vector_config.proto"
            ) {
            // Adds the tagged encoded size of each present field to the raw unknown byte count.
            // This must match what encode writes, because the size is used to frame the message
            // when it is nested.
            override fun encodedSize(value: CartesBancairesParameters): Int {
                var size = value.unknownFields.size
                if (value.cpace_parameters != null) {
                    size += CartesBancairesCPACEParameters.ADAPTER.encodedSizeWithTag(
                        1,
                        value.cpace_parameters
                    )
                }
                if (value.mastercard_parameters != null) {
                    size += CartesBancairesMastercardParameters.ADAPTER.encodedSizeWithTag(
                        2,
                        value.mastercard_parameters
                    )
                }
                if (value.visa_parameters != null) {
                    size += CartesBancairesVisaParameters.ADAPTER.encodedSizeWithTag(
                        3,
                        value.visa_parameters
                    )
                }
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: CartesBancairesParameters) {
                // Writes the fields in ascending tag order and appends the unknown bytes last.
                if (value.cpace_parameters != null) {
                    CartesBancairesCPACEParameters.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.cpace_parameters
                    )
                }
                if (value.mastercard_parameters != null) {
                    CartesBancairesMastercardParameters.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.mastercard_parameters
                    )
                }
                if (value.visa_parameters != null) {
                    CartesBancairesVisaParameters.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.visa_parameters
                    )
                }
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(
                writer: ReverseProtoWriter,
                value: CartesBancairesParameters
            ) {
                // ReverseProtoWriter fills its output from the end backwards. Writing the unknown
                // bytes first and then tags 3, 2 and 1 therefore produces the same byte order as
                // the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.visa_parameters != null) {
                    CartesBancairesVisaParameters.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.visa_parameters
                    )
                }
                if (value.mastercard_parameters != null) {
                    CartesBancairesMastercardParameters.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.mastercard_parameters
                    )
                }
                if (value.cpace_parameters != null) {
                    CartesBancairesCPACEParameters.ADAPTER.encodeWithTag(
                        writer,
                        1,
                        value.cpace_parameters
                    )
                }
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): CartesBancairesParameters {
                // These locals start as null, so any tag that is missing from the input leaves its
                // field absent.
                var cpace_parameters: CartesBancairesCPACEParameters? = null
                var mastercard_parameters: CartesBancairesMastercardParameters? = null
                var visa_parameters: CartesBancairesVisaParameters? = null
                // The token returned here must be passed to endMessageAndGetUnknownFields so the
                // reader can close this message and hand back the unknown bytes gathered inside
                // it.
                val token = reader.beginMessage()
                // nextTag returns -1 at the end of this message. If a known tag appears more than
                // once, each later value replaces the earlier one.
                while (true) when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 ->
                        cpace_parameters = CartesBancairesCPACEParameters.ADAPTER.decode(reader)
                    2 ->
                        mastercard_parameters =
                            CartesBancairesMastercardParameters.ADAPTER.decode(reader)
                    3 ->
                        visa_parameters = CartesBancairesVisaParameters.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                return CartesBancairesParameters(
                    cpace_parameters = cpace_parameters,
                    mastercard_parameters = mastercard_parameters,
                    visa_parameters = visa_parameters,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each present nested message is redacted by its own adapter, absent ones stay null,
            // and the unknown bytes are discarded, since their content cannot be inspected.
            override fun redact(value: CartesBancairesParameters): CartesBancairesParameters {
                return value.copy(
                    cpace_parameters = value.cpace_parameters?.let {
                        CartesBancairesCPACEParameters.ADAPTER.redact(it)
                    },
                    mastercard_parameters = value.mastercard_parameters?.let {
                        CartesBancairesMastercardParameters.ADAPTER.redact(
                            it
                        )
                    },
                    visa_parameters = value.visa_parameters?.let {
                        CartesBancairesVisaParameters.ADAPTER.redact(it)
                    },
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * Offers a builder-style block for construction, for example build { visa_parameters = v
         * }, which creates a Builder, runs the block on it and returns the result of build().
         */
        fun build(body: Builder.() -> Unit): CartesBancairesParameters =
            Builder().apply(body).build()
    }
}
