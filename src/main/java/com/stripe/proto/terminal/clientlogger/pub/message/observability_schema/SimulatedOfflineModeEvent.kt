/*
 * Carries one analytics event about simulated offline mode as a proto3 message: two
 * SimulatedOfflineMode values, a ResetTrigger, an optional duration, and any unknown fields kept
 * from decoding. Instances are immutable, so changes go through copy or through newBuilder, whose
 * Builder collects values until build() creates a new event. The companion ADAPTER is the wire
 * codec: it sizes, writes (forward or reverse) and reads the four tags. It leaves out each enum
 * while it holds its zero constant and leaves out the duration while it is null. Each nested enum
 * has its own ADAPTER and fromValue, which decode relies on, and numbers they cannot match are
 * kept as unknown fields.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
import java.io.IOException
import okio.ByteString

/**
 * Tracks SDK and reader simulated offline mode analytics.
 *
 * [sdk_offline_mode] reflects the SDK's current state. [reader_offline_mode] reflects the mode sent to the reader.
 */
class SimulatedOfflineModeEvent(
    sdk_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID,
    reader_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID,
    reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED,
    duration_ms: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SimulatedOfflineModeEvent, SimulatedOfflineModeEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Current simulated offline mode on the SDK.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}SimulatedOfflineMode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sdkOfflineMode",
        schemaIndex = 0,
    )
    /**
     * OMIT_IDENTITY means SIMULATED_OFFLINE_MODE_INVALID (number 0) is never written. A decoded
     * message without tag 1 therefore equals one that set this field to INVALID explicitly.
     */
    @JvmField
    val sdk_offline_mode: SimulatedOfflineMode = sdk_offline_mode

    /**
     * Simulated offline mode being sent to the reader.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}SimulatedOfflineMode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readerOfflineMode",
        schemaIndex = 1,
    )
    /**
     * Same identity rule as sdk_offline_mode, applied to tag 2.
     */
    @JvmField
    val reader_offline_mode: SimulatedOfflineMode = reader_offline_mode

    /**
     * What triggered a reset of the simulated offline state, if applicable.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent${'$'}ResetTrigger#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "resetTrigger",
        schemaIndex = 2,
    )
    @JvmField
    val reset_trigger: ResetTrigger = reset_trigger

    /**
     * Duration in milliseconds.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "durationMs",
        schemaIndex = 3,
    )
    /**
     * There is no OMIT_IDENTITY label here, so a value of 0 is still written and only null is left
     * out. Absent and zero therefore stay distinct after a round trip.
     */
    @JvmField
    val duration_ms: Long? = duration_ms

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so building it unchanged
     * yields an event equal to this one.
     */
    override fun newBuilder() = Builder().also {
        it.sdk_offline_mode = sdk_offline_mode
        it.reader_offline_mode = reader_offline_mode
        it.reset_trigger = reset_trigger
        it.duration_ms = duration_ms
        it.addUnknownFields(unknownFields)
    }

    /**
     * Unknown fields count toward equality, so two events with the same four values but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SimulatedOfflineModeEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (sdk_offline_mode != other.sdk_offline_mode) return false
        if (reader_offline_mode != other.reader_offline_mode) return false
        if (reset_trigger != other.reset_trigger) return false
        if (duration_ms != other.duration_ms) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode slot, where 0 means not yet computed. A
        // result that really is 0 is therefore recomputed on every call.
        val result = super.hashCode
        if (result != 0) return result
        // Folds the fields in declaration order with multiplier 37, starting from the unknown
        // bytes. A null duration_ms contributes 0 through Kotlin's nullable hashCode.
        return (
            (
                (
                    (
                        (unknownFields.hashCode() * 37 + sdk_offline_mode.hashCode()) * 37 +
                            reader_offline_mode.hashCode()
                    ) * 37 +
                    reset_trigger.hashCode()
                ) * 37 +
                duration_ms.hashCode()
            ).also {
                // Stores the result so later calls return it from the check above.
                super.hashCode = it
            }
        )
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sdk_offline_mode=$sdk_offline_mode"""
        result += """reader_offline_mode=$reader_offline_mode"""
        result += """reset_trigger=$reset_trigger"""
        // duration_ms is listed only when set, while the three enums are always listed, even at
        // their zero constants. Unknown fields are never printed.
        if (duration_ms != null) result += """duration_ms=$duration_ms"""
        return result.joinToString(prefix = "SimulatedOfflineModeEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(duration_ms = null) changes only that
     * field and keeps the unknown fields.
     */
    fun copy(
        sdk_offline_mode: SimulatedOfflineMode = this.sdk_offline_mode,
        reader_offline_mode: SimulatedOfflineMode = this.reader_offline_mode,
        reset_trigger: ResetTrigger = this.reset_trigger,
        duration_ms: Long? = this.duration_ms,
        unknownFields: ByteString = this.unknownFields,
    ) = SimulatedOfflineModeEvent(sdk_offline_mode, reader_offline_mode, reset_trigger, duration_ms, unknownFields)

    /**
     * Mutable counterpart whose defaults match the constructor's. The fluent setters return the
     * same Builder, and each build() creates a new event from the values it holds at that moment.
     */
    class Builder : Message.Builder<SimulatedOfflineModeEvent, Builder>() {
        @JvmField
        var sdk_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID

        @JvmField
        var reader_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID

        @JvmField
        var reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED

        @JvmField
        var duration_ms: Long? = null

        /**
         * Current simulated offline mode on the SDK.
         */
        fun sdk_offline_mode(sdk_offline_mode: SimulatedOfflineMode) = apply { this.sdk_offline_mode = sdk_offline_mode }

        /**
         * Simulated offline mode being sent to the reader.
         */
        fun reader_offline_mode(reader_offline_mode: SimulatedOfflineMode) = apply { this.reader_offline_mode = reader_offline_mode }

        /**
         * What triggered a reset of the simulated offline state, if applicable.
         */
        fun reset_trigger(reset_trigger: ResetTrigger) = apply { this.reset_trigger = reset_trigger }

        /**
         * Duration in milliseconds.
         */
        fun duration_ms(duration_ms: Long?) = apply { this.duration_ms = duration_ms }

        // buildUnknownFields gathers the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build() =
            SimulatedOfflineModeEvent(
                sdk_offline_mode, reader_offline_mode, reset_trigger, duration_ms,
                buildUnknownFields(),
            )
    }

    /**
     * Reset trigger values for SimulatedOfflineMode state changes.
     */
    @Suppress("unused")
    enum class ResetTrigger(override val `value`: Int) : WireEnum {
        /**
         * Default/unspecified value.
         */
        RESET_TRIGGER_UNSPECIFIED(0),

        /**
         * Reset manually.
         */
        MANUAL(1),

        /**
         * Reset because a livemode reader connected.
         */
        LIVEMODE_READER_CONNECTED(2),
        ;

        /**
         * The EnumAdapter treats RESET_TRIGGER_UNSPECIFIED as the proto3 identity value and maps
         * numbers through fromValue below.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ResetTrigger> = object : EnumAdapter<ResetTrigger>(
                ResetTrigger::class,
                Syntax.PROTO_3,
                RESET_TRIGGER_UNSPECIFIED,
            ) {
                override fun fromValue(`value`: Int) = ResetTrigger.fromValue(value)
            }

            /**
             * Returns null for any number without a constant, for example 3. The adapter then
             * raises EnumConstantNotFoundException, which the message decode catches.
             */
            @JvmStatic
            fun fromValue(`value`: Int): ResetTrigger? = when (value) {
                0 -> RESET_TRIGGER_UNSPECIFIED
                1 -> MANUAL
                2 -> LIVEMODE_READER_CONNECTED
                else -> null
            }
        }
    }

    /**
     * Simulated offline mode values.
     */
    @Suppress("unused")
    enum class SimulatedOfflineMode(override val `value`: Int) : WireEnum {
        /**
         * Invalid or unset value.
         */
        SIMULATED_OFFLINE_MODE_INVALID(0),

        /**
         * Simulation disabled.
         */
        DISABLED(1),

        OFFLINE_IMMEDIATE(2),

        OFFLINE_TIMEOUT(3),

        OFFLINE_INTERMITTENT(4),
        ;

        /**
         * Built like the ResetTrigger adapter, with SIMULATED_OFFLINE_MODE_INVALID as the identity
         * value.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SimulatedOfflineMode> = object : EnumAdapter<SimulatedOfflineMode>(
                SimulatedOfflineMode::class,
                Syntax.PROTO_3,
                SIMULATED_OFFLINE_MODE_INVALID,
            ) {
                override fun fromValue(`value`: Int) = SimulatedOfflineMode.fromValue(value)
            }

            /**
             * Numbers 0 to 4 map to constants. Anything else, such as 5 or a negative value,
             * yields null.
             */
            @JvmStatic
            fun fromValue(`value`: Int): SimulatedOfflineMode? = when (value) {
                0 -> SIMULATED_OFFLINE_MODE_INVALID
                1 -> DISABLED
                2 -> OFFLINE_IMMEDIATE
                3 -> OFFLINE_TIMEOUT
                4 -> OFFLINE_INTERMITTENT
                else -> null
            }
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED because the whole message is framed as a byte run when nested in
         * another message. The type URL and the proto file path name its schema.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SimulatedOfflineModeEvent> = object : ProtoAdapter<SimulatedOfflineModeEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            SimulatedOfflineModeEvent::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto",
        ) {
            // Sums the unknown bytes plus each field that encode would write. Example:
            // sdk_offline_mode DISABLED costs 2 bytes (key plus varint 1), and duration_ms 1500
            // costs 3 bytes (key plus a two-byte varint), for 5 bytes plus the unknown fields.
            // Wire's encodedSizeWithTag returns 0 for a null duration_ms.
            override fun encodedSize(value: SimulatedOfflineModeEvent): Int {
                var size = value.unknownFields.size
                if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    size += SimulatedOfflineMode.ADAPTER.encodedSizeWithTag(1, value.sdk_offline_mode)
                }
                if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    size += SimulatedOfflineMode.ADAPTER.encodedSizeWithTag(2, value.reader_offline_mode)
                }
                if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED) {
                    size += ResetTrigger.ADAPTER.encodedSizeWithTag(3, value.reset_trigger)
                }
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.duration_ms)
                return size
            }

            // Writes tags in ascending order, each enum only when it is non-zero, and writes
            // nothing for a null duration. It then appends the unknown bytes last, and the reverse
            // encode below must produce this same layout.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: SimulatedOfflineModeEvent) {
                if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.sdk_offline_mode)
                }
                if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 2, value.reader_offline_mode)
                }
                if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED) {
                    ResetTrigger.ADAPTER.encodeWithTag(writer, 3, value.reset_trigger)
                }
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.duration_ms)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output from the end backwards, so the steps run in mirror
            // order: unknown bytes first, then tags 4 down to 1. The finished bytes match the
            // forward encode.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: SimulatedOfflineModeEvent) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.duration_ms)
                if (value.reset_trigger != ResetTrigger.RESET_TRIGGER_UNSPECIFIED) {
                    ResetTrigger.ADAPTER.encodeWithTag(writer, 3, value.reset_trigger)
                }
                if (value.reader_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 2, value.reader_offline_mode)
                }
                if (value.sdk_offline_mode != SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID) {
                    SimulatedOfflineMode.ADAPTER.encodeWithTag(writer, 1, value.sdk_offline_mode)
                }
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SimulatedOfflineModeEvent {
                var sdk_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID
                var reader_offline_mode: SimulatedOfflineMode = SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INVALID
                var reset_trigger: ResetTrigger = ResetTrigger.RESET_TRIGGER_UNSPECIFIED
                var duration_ms: Long? = null
                // Each field starts at its default, and forEachTag runs the lambda once per tag
                // before returning the collected unknown bytes. If a tag repeats, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            sdk_offline_mode = SimulatedOfflineMode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An enum number with no constant, such as 7 on tag 1, leaves the
                            // field at its default. It is stored as an unknown varint under the
                            // same tag, so it survives re-encoding.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        2 -> try {
                            reader_offline_mode = SimulatedOfflineMode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        3 -> try {
                            reset_trigger = ResetTrigger.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        // duration_ms becomes non-null only when tag 4 is present, even if its
                        // value is 0.
                        4 -> duration_ms = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SimulatedOfflineModeEvent(
                    sdk_offline_mode, reader_offline_mode, reset_trigger, duration_ms,
                    unknownFields,
                )
            }

            // Only the unknown fields are dropped. No field is marked for redaction, so all four
            // values are kept as they are.
            override fun redact(value: SimulatedOfflineModeEvent) = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Fixed serialization version for instances serialized through the Message base class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Applies body to a new Builder and then builds it, so any field the block does not set
         * keeps its default.
         */
        fun build(body: Builder.() -> Unit): SimulatedOfflineModeEvent = Builder().also(body).build()
    }
}
