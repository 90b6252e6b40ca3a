/*
 * Holds one connectivity-check result as an immutable proto3 message: an outcome enum, an optional
 * 64-bit duration in milliseconds and an optional error enum. Changes go through newBuilder or
 * copy, which create new instances. The companion ADAPTER sizes, encodes, decodes and redacts the
 * message, and it relies on the separate EnumAdapter of Outcome and of Error for fields 1 and 3.
 * Tags it does not know, and enum numbers that fromValue cannot map, are kept in unknownFields, so
 * they are written out again on re-encode.
 */
package com.stripe.proto.terminal.server.model.merchantdb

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
import okio.ByteString

class CheckConnectivityResult(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult${'$'}Outcome#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val outcome: Outcome = Outcome.OUTCOME_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "e2eDurationMs",
        schemaIndex = 1,
    )
    val e2e_duration_ms: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.server.model.merchantdb.CheckConnectivityResult${'$'}Error#ADAPTER",
        schemaIndex = 2,
    )
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityResult, CheckConnectivityResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the preserved unknownFields into a fresh Builder, so editing the
     * builder never changes this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.outcome = outcome
        builder.e2e_duration_ms = e2e_duration_ms
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckConnectivityResult) return false
        // Preserved unknown bytes count for equality, so two results with the same known fields
        // but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (outcome != other.outcome) return false
        if (e2e_duration_ms != other.e2e_duration_ms) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
        // that really comes out as 0 is just recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + outcome.hashCode()
            // A null duration or error adds 0 before the next multiply by 37, the same as a field
            // value whose own hash is 0.
            result = result * 37 + (e2e_duration_ms?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """outcome=$outcome"""
        // outcome is always printed, even at its default, while the other fields appear only when
        // non-null, e.g. "CheckConnectivityResult{outcome=OUTCOME_SUCCESS, e2e_duration_ms=120}".
        if (e2e_duration_ms != null) result += """e2e_duration_ms=$e2e_duration_ms"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "CheckConnectivityResult{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, and unknownFields is carried over unless
     * replaced, as redact does.
     */
    fun copy(
        outcome: Outcome = this.outcome,
        e2e_duration_ms: Long? = this.e2e_duration_ms,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields,
    ): CheckConnectivityResult = CheckConnectivityResult(outcome, e2e_duration_ms, error, unknownFields)

    /**
     * Each constant's value is the number written on the wire, and fromValue must map the same
     * numbers back.
     */
    enum class Outcome(
        override val value: Int,
    ) : WireEnum {
        OUTCOME_INVALID(0),
        OUTCOME_SUCCESS(1),
        OUTCOME_ERROR(2),
        ;

        companion object {
            /**
             * OUTCOME_INVALID is the identity value for proto3. A number that fromValue rejects
             * makes decode throw EnumConstantNotFoundException, which the message adapter catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Outcome> = object : EnumAdapter<Outcome>(
                Outcome::class,
                Syntax.PROTO_3,
                OUTCOME_INVALID
            ) {
                override fun fromValue(`value`: Int) = Outcome.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Outcome? = when (value) {
                0 -> OUTCOME_INVALID
                1 -> OUTCOME_SUCCESS
                2 -> OUTCOME_ERROR
                else -> null
            }
        }
    }

    /**
     * ERROR_UNSPECIFIED (0) is this enum's identity, but the error field is nullable and not
     * marked OMIT_IDENTITY, so an explicit ERROR_UNSPECIFIED is still encoded.
     */
    enum class Error(
        override val value: Int,
    ) : WireEnum {
        ERROR_UNSPECIFIED(0),
        ERROR_TIMEOUT(1),
        ERROR_DNS(2),
        ERROR_NETWORK(3),
        ERROR_UNKNOWN(4),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Error> = object : EnumAdapter<Error>(
                Error::class,
                Syntax.PROTO_3,
                ERROR_UNSPECIFIED
            ) {
                override fun fromValue(`value`: Int) = Error.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): Error? = when (value) {
                0 -> ERROR_UNSPECIFIED
                1 -> ERROR_TIMEOUT
                2 -> ERROR_DNS
                3 -> ERROR_NETWORK
                4 -> ERROR_UNKNOWN
                else -> null
            }
        }
    }

    /**
     * The mutable fields start at the same defaults as the constructor parameters, and each setter
     * returns this for chaining.
     */
    class Builder :
        Message.Builder<CheckConnectivityResult, Builder>() {
        @JvmField
        var outcome: Outcome = Outcome.OUTCOME_INVALID

        @JvmField
        var e2e_duration_ms: Long? = null

        @JvmField
        var error: Error? = null

        fun outcome(outcome: Outcome): Builder {
            this.outcome = outcome
            return this
        }

        fun e2e_duration_ms(e2e_duration_ms: Long?): Builder {
            this.e2e_duration_ms = e2e_duration_ms
            return this
        }

        fun error(error: Error?): Builder {
            this.error = error
            return this
        }

        /**
         * buildUnknownFields gathers whatever was added through addUnknownFields, such as the
         * bytes copied in by newBuilder.
         */
        override fun build(): CheckConnectivityResult = CheckConnectivityResult(
            outcome = outcome,
            e2e_duration_ms = e2e_duration_ms,
            error = error,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CheckConnectivityResult> = object :
            ProtoAdapter<CheckConnectivityResult>(
                FieldEncoding.LENGTH_DELIMITED,
                CheckConnectivityResult::class,
                "type.googleapis.com/com.stripe.terminal.server.model.merchantdb.CheckConnectivityResult",
                Syntax.PROTO_3,
                null,
                "uppsala/src/main/proto/com/stripe/terminal/server/model/merchantdb/check_connectivity_model.proto"
            ) {
            // The result must equal the bytes encode writes. outcome is skipped at
            // OUTCOME_INVALID, and the nullable fields add nothing when null. For example, outcome
            // OUTCOME_SUCCESS alone sizes to 2 bytes: a one-byte key plus a one-byte varint.
            override fun encodedSize(`value`: CheckConnectivityResult): Int {
                var size = value.unknownFields.size
                if (value.outcome != Outcome.OUTCOME_INVALID) size +=
                        Outcome.ADAPTER.encodedSizeWithTag(1, value.outcome)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.e2e_duration_ms)
                size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
                return size
            }

            // Writes tags in ascending order 1, 2, 3, then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: CheckConnectivityResult) {
                if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.e2e_duration_ms)
                Error.ADAPTER.encodeWithTag(writer, 3, value.error)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so these calls run in the
            // opposite order to produce the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityResult) {
                writer.writeBytes(value.unknownFields)
                Error.ADAPTER.encodeWithTag(writer, 3, value.error)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.e2e_duration_ms)
                if (value.outcome != Outcome.OUTCOME_INVALID) Outcome.ADAPTER.encodeWithTag(writer, 1, value.outcome)
            }

            // The locals start at the message defaults, so tags missing from the input keep
            // default values. forEachTag returns the unknown fields that were collected.
            override fun decode(reader: ProtoReader): CheckConnectivityResult {
                var outcome: Outcome = Outcome.OUTCOME_INVALID
                var e2e_duration_ms: Long? = null
                var error: Error? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unmapped outcome number is stored as an unknown varint under tag 1 so
                        // that it survives re-encoding, and outcome keeps its earlier value.
                        1 -> try {
                            outcome = Outcome.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If a tag appears more than once, each assignment overwrites the last, so
                        // the final occurrence wins.
                        2 -> e2e_duration_ms = ProtoAdapter.INT64.decode(reader)
                        3 -> try {
                            error = Error.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckConnectivityResult(
                    outcome = outcome,
                    e2e_duration_ms = e2e_duration_ms,
                    error = error,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared, and all known fields pass through unchanged.
            override fun redact(`value`: CheckConnectivityResult): CheckConnectivityResult =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets callers write CheckConnectivityResult.build { outcome = Outcome.OUTCOME_SUCCESS },
         * which applies the block to a new Builder and then calls build.
         */
        fun build(body: Builder.() -> Unit): CheckConnectivityResult = Builder().apply(body).build()
    }
}
