/*
 * Defines an immutable protobuf message for reporting one janky UI frame, carrying three view and
 * device strings and two float timings under proto3 field tags 2 to 6. Instances are built
 * directly, through the nested Builder, or through the companion's build DSL, and copy or
 * newBuilder derive changed versions. The companion ADAPTER does all wire work: it sizes, encodes
 * (forward or reverse), decodes and redacts. Fields equal to their proto3 default are left out of
 * the encoding. Tags the decoder does not know are kept in unknownFields and written back out on
 * encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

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
 * Reports a janky UI frame.
 */
public class JankFrameEvent(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "mainlandDeviceType",
        schemaIndex = 0,
    )
    @JvmField
    public val mainland_device_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currentViewName",
        schemaIndex = 1,
    )
    @JvmField
    public val current_view_name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "previousViewName",
        schemaIndex = 2,
    )
    @JvmField
    public val previous_view_name: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "frameStartNanos",
        schemaIndex = 3,
    )
    @JvmField
    public val frame_start_nanos: Float = 0.0f,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "frameDurationUiNanos",
        schemaIndex = 4,
    )
    @JvmField
    public val frame_duration_ui_nanos: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<JankFrameEvent, JankFrameEvent.Builder>(ADAPTER, unknownFields) {
    // Level HIDDEN keeps newBuilder out of reach from Kotlin source, so Kotlin callers change
    // values through copy or the companion build function, while Java callers can still use it.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Copies every known field plus the retained unknown bytes into a fresh Builder, so calling
    // build() on it without changes yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mainland_device_type = mainland_device_type
        builder.current_view_name = current_view_name
        builder.previous_view_name = previous_view_name
        builder.frame_start_nanos = frame_start_nanos
        builder.frame_duration_ui_nanos = frame_duration_ui_nanos
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is JankFrameEvent) return false
        // Unknown bytes take part in equality, so two events with identical known fields but
        // different unrecognised tags compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (mainland_device_type != other.mainland_device_type) return false
        if (current_view_name != other.current_view_name) return false
        if (previous_view_name != other.previous_view_name) return false
        if (frame_start_nanos != other.frame_start_nanos) return false
        if (frame_duration_ui_nanos != other.frame_duration_ui_nanos) return false
        return true
    }

    // The hash is cached in the base class's hashCode slot, where 0 means not yet computed; a
    // combined result that happens to be 0 is therefore recomputed on every call. Each field is
    // folded in as result * 37 + fieldHash, starting from the unknown bytes' hash.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mainland_device_type.hashCode()
            result = result * 37 + current_view_name.hashCode()
            result = result * 37 + previous_view_name.hashCode()
            result = result * 37 + frame_start_nanos.hashCode()
            result = result * 37 + frame_duration_ui_nanos.hashCode()
            super.hashCode = result
        }
        return result
    }

    // String fields pass through Wire's sanitize helper, while floats use Kotlin's default
    // formatting. A default event prints its timings as frame_start_nanos=0.0 inside the braces.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """mainland_device_type=${sanitize(mainland_device_type)}"""
        result += """current_view_name=${sanitize(current_view_name)}"""
        result += """previous_view_name=${sanitize(previous_view_name)}"""
        result += """frame_start_nanos=$frame_start_nanos"""
        result += """frame_duration_ui_nanos=$frame_duration_ui_nanos"""
        return result.joinToString(prefix = "JankFrameEvent{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to this instance's value, so callers name only the fields they
    // change; unknownFields carry over unless replaced.
    public fun copy(
        mainland_device_type: String = this.mainland_device_type,
        current_view_name: String = this.current_view_name,
        previous_view_name: String = this.previous_view_name,
        frame_start_nanos: Float = this.frame_start_nanos,
        frame_duration_ui_nanos: Float = this.frame_duration_ui_nanos,
        unknownFields: ByteString = this.unknownFields,
    ): JankFrameEvent = JankFrameEvent(mainland_device_type, current_view_name, previous_view_name,
            frame_start_nanos, frame_duration_ui_nanos, unknownFields)

    // Mutable counterpart of the message; every field starts at the same proto3 default the
    // constructor uses, so an untouched Builder builds a default event.
    public class Builder : Message.Builder<JankFrameEvent, Builder>() {
        @JvmField
        public var mainland_device_type: String = ""

        @JvmField
        public var current_view_name: String = ""

        @JvmField
        public var previous_view_name: String = ""

        @JvmField
        public var frame_start_nanos: Float = 0.0f

        @JvmField
        public var frame_duration_ui_nanos: Float = 0.0f

        // Each setter assigns one field and returns this builder, allowing chained calls before
        // build().
        public fun mainland_device_type(mainland_device_type: String): Builder = apply {
            this.mainland_device_type = mainland_device_type
        }

        public fun current_view_name(current_view_name: String): Builder = apply {
            this.current_view_name = current_view_name
        }

        public fun previous_view_name(previous_view_name: String): Builder = apply {
            this.previous_view_name = previous_view_name
        }

        public fun frame_start_nanos(frame_start_nanos: Float): Builder = apply {
            this.frame_start_nanos = frame_start_nanos
        }

        public fun frame_duration_ui_nanos(frame_duration_ui_nanos: Float): Builder =
                apply {
            this.frame_duration_ui_nanos = frame_duration_ui_nanos
        }

        // Snapshots the current field values together with any bytes gathered by addUnknownFields,
        // so later changes to the builder do not affect the returned event.
        public override fun build(): JankFrameEvent = JankFrameEvent(
            mainland_device_type = mainland_device_type,
            current_view_name = current_view_name,
            previous_view_name = previous_view_name,
            frame_start_nanos = frame_start_nanos,
            frame_duration_ui_nanos = frame_duration_ui_nanos,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The adapter declares length-delimited encoding, the type URL used when the message is
         * packed in an Any, proto3 syntax and the schema path it was generated from.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<JankFrameEvent> = object : ProtoAdapter<JankFrameEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            JankFrameEvent::class, 
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.JankFrameEvent", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/event_data.proto"
        ) {
            // Must agree byte for byte with both encode methods, because writers rely on this size
            // for length prefixes. As a worked example, mainland_device_type "abc" costs 1 key
            // byte + 1 length byte + 3 = 5 bytes, and frame_start_nanos 1.5 costs 1 key byte + 4
            // fixed32 bytes = 5 bytes, so an event with just those two fields is 10 bytes.
            override fun encodedSize(`value`: JankFrameEvent): Int {
                var size = value.unknownFields.size
                if (value.mainland_device_type != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.mainland_device_type)
                if (value.current_view_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.current_view_name)
                if (value.previous_view_name != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(4, value.previous_view_name)
                // The skip test uses boxed Float.equals, which compares bit patterns: 0.0f is
                // omitted, but -0.0f and NaN differ from 0.0f and are written.
                if (!value.frame_start_nanos.equals(0.0f)) size +=
                        ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.frame_start_nanos)
                if (!value.frame_duration_ui_nanos.equals(0.0f)) size +=
                        ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.frame_duration_ui_nanos)
                return size
            }

            // Writes known fields in ascending tag order and appends the unknown bytes last; each
            // field uses the same default-skipping tests as encodedSize.
            override fun encode(writer: ProtoWriter, `value`: JankFrameEvent) {
                if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.mainland_device_type)
                if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.current_view_name)
                if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.previous_view_name)
                if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                        value.frame_start_nanos)
                if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer,
                        6, value.frame_duration_ui_nanos)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end backward, so the steps run in the
            // opposite order to the forward encode: unknown bytes first, then tags 6 down to 2.
            // Reordering these calls would change the byte layout compared with the forward path.
            override fun encode(writer: ReverseProtoWriter, `value`: JankFrameEvent) {
                writer.writeBytes(value.unknownFields)
                if (!value.frame_duration_ui_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6,
                        value.frame_duration_ui_nanos)
                if (!value.frame_start_nanos.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                        value.frame_start_nanos)
                if (value.previous_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.previous_view_name)
                if (value.current_view_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.current_view_name)
                if (value.mainland_device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.mainland_device_type)
            }

            // Locals start at the proto3 defaults, so any tag absent from the input decodes to
            // that default. If a tag appears more than once, the later value overwrites the
            // earlier one.
            public override fun decode(reader: ProtoReader): JankFrameEvent {
                var mainland_device_type: String = ""
                var current_view_name: String = ""
                var previous_view_name: String = ""
                var frame_start_nanos: Float = 0.0f
                var frame_duration_ui_nanos: Float = 0.0f
                // forEachTag walks every field in the message and returns the bytes gathered by
                // readUnknownField for any tag outside 2 to 6.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    2 -> mainland_device_type = ProtoAdapter.STRING.decode(reader)
                    3 -> current_view_name = ProtoAdapter.STRING.decode(reader)
                    4 -> previous_view_name = ProtoAdapter.STRING.decode(reader)
                    5 -> frame_start_nanos = ProtoAdapter.FLOAT.decode(reader)
                    6 -> frame_duration_ui_nanos = ProtoAdapter.FLOAT.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return JankFrameEvent(
                    mainland_device_type = mainland_device_type,
                    current_view_name = current_view_name,
                    previous_view_name = previous_view_name,
                    frame_start_nanos = frame_start_nanos,
                    frame_duration_ui_nanos = frame_duration_ui_nanos,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; all five known values are kept unchanged in
            // the copy.
            public override fun redact(`value`: JankFrameEvent): JankFrameEvent = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Runs the lambda against a fresh Builder and builds the result, for example
         * JankFrameEvent.build { current_view_name = "x" } gives an event with every other field
         * at its default.
         */
        public fun build(body: Builder.() -> Unit): JankFrameEvent = Builder().apply(body).build()
    }
}
