/*
 * Holds one record of an Android process exit as a proto3 message with eleven fields, together
 * with a mutable Builder and two enums for the exit reason and the process importance. Values come
 * in through the constructor, the Builder, copy or ADAPTER.decode, and leave through the ADAPTER
 * encode methods. Those methods write a field only when it differs from its default (0, empty
 * string, ByteString.EMPTY or the INVALID enum entry), so an all-default event encodes to just its
 * unknown fields. Decoding keeps unrecognized tags and enum numbers in unknownFields, so encoding
 * the message again writes them back out. Every field is a val, which lets hashCode compute once
 * and cache its result in the base Message.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info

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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent.ProcessExitReason.PROCESS_EXIT_REASON_INVALID
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent.ProcessImportance.PROCESS_IMPORTANCE_INVALID
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Describes why an Android process exited.
 */
class ProcessExitInfoEvent(
    /**
     * The process identifier used by the kernel.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val pid: Int = 0,
    /**
     * The name of the process.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "processName",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    @JvmField
    val process_name: String = "",
    /**
     * The reason why the process exited.
     */
    @WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessExitReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID,
    /**
     * The status associated with the `reason` (e.g. it could be the exit code or the signal number).
     * Sometimes may be missing (set to 0).
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val status: Int = 0,
    /**
     * `importance` of the given process.
     */
    @WireField(
        tag = 5,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessImportance#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    val importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID,
    /**
     * The proportional set size for the process.
     */
    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "proportionalSetSize",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    @JvmField
    val proportional_set_size: Long = 0L,
    /**
     * The resident set size for the process.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "residentSetSize",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    @JvmField
    val resident_set_size: Long = 0L,
    /**
     * Timestamp of the exit.
     */
    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    @JvmField
    val timestamp: Long = 0L,
    /**
     * Description of why this exit occurred.
     */
    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    @JvmField
    val description: String = "",
    /**
     * A stack trace representing the code at the time of the exit.
     */
    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    @JvmField
    val trace: String = "",
    /**
     * A byte array containing process state information.
     */
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        jsonName = "processStateSummary",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
    )
    @JvmField
    val process_state_summary: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessExitInfoEvent, ProcessExitInfoEvent.Builder>(ADAPTER, unknownFields) {
    // Copies each field and the unknown fields into a new Builder. Calling build() on that Builder
    // without changes gives a message equal to this one. Changes to the Builder never reach this
    // instance, because every property here is a val and ByteString is immutable.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pid = pid
        builder.process_name = process_name
        builder.reason = reason
        builder.status = status
        builder.importance = importance
        builder.proportional_set_size = proportional_set_size
        builder.resident_set_size = resident_set_size
        builder.timestamp = timestamp
        builder.description = description
        builder.trace = trace
        builder.process_state_summary = process_state_summary
        // Without this step, build() would take its unknown fields only from buildUnknownFields()
        // on a builder that had none, and any unrecognized tags read during decode would be lost.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two events are equal only when all eleven fields and the raw unknownFields bytes match. Enum
    // entries compare by identity and ByteString compares by content.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessExitInfoEvent) return false
        // The unknown bytes are checked first. Two events decoded from inputs that differ only in
        // an unrecognized tag, or in an out-of-range enum number, are therefore unequal even
        // though every visible field matches.
        if (unknownFields != other.unknownFields) return false
        if (pid != other.pid) return false
        if (process_name != other.process_name) return false
        if (reason != other.reason) return false
        if (status != other.status) return false
        if (importance != other.importance) return false
        if (proportional_set_size != other.proportional_set_size) return false
        if (resident_set_size != other.resident_set_size) return false
        if (timestamp != other.timestamp) return false
        if (description != other.description) return false
        if (trace != other.trace) return false
        if (process_state_summary != other.process_state_summary) return false
        return true
    }

    // Uses the hashCode slot in the base Message as a cache, where 0 means not yet computed. The
    // hash folds the fields in declaration order with multiplier 37, starting from the hash of
    // unknownFields.
    override fun hashCode(): Int {
        var result = super.hashCode
        // If the real hash happens to be 0, it is computed again on every call. The result is
        // still correct, just not cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Int.hashCode is the value itself, so with pid = 5 this step gives previous * 37 + 5.
            // Int overflow wraps silently, which is harmless for a hash.
            result = result * 37 + pid.hashCode()
            result = result * 37 + process_name.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + importance.hashCode()
            result = result * 37 + proportional_set_size.hashCode()
            result = result * 37 + resident_set_size.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + trace.hashCode()
            result = result * 37 + process_state_summary.hashCode()
            // Caching here only works because no field can change after construction. A mutable
            // field added later would make the cached value stale.
            super.hashCode = result
        }
        return result
    }

    // Builds a one-line debug string with every field in declaration order, including defaults.
    // Text fields go through sanitize, while numbers, enum names and the ByteString are printed
    // with their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "pid=$pid"
        // Only the three free-text fields (process_name, description, trace) are passed through
        // Wire's sanitize. It escapes characters that would otherwise clash with the comma and
        // brace delimiters of this output.
        result += """process_name=${sanitize(process_name)}"""
        result += """reason=$reason"""
        result += """status=$status"""
        result += """importance=$importance"""
        result += """proportional_set_size=$proportional_set_size"""
        result += """resident_set_size=$resident_set_size"""
        result += """timestamp=$timestamp"""
        result += """description=${sanitize(description)}"""
        result += """trace=${sanitize(trace)}"""
        result += """process_state_summary=$process_state_summary"""
        // For a default event the output begins "ProcessExitInfoEvent{pid=0, process_name=,
        // reason=PROCESS_EXIT_REASON_INVALID, status=0, ..." and ends with the ByteString
        // rendering followed by "}".
        return result.joinToString(prefix = "ProcessExitInfoEvent{", separator = ", ", postfix = "}")
    }

    // Returns a new event in which any named argument replaces the current value and the rest are
    // carried over, including unknownFields unless they are passed in. redact relies on this to
    // clear only the unknown bytes.
    fun copy(
        pid: Int = this.pid,
        process_name: String = this.process_name,
        reason: ProcessExitReason = this.reason,
        status: Int = this.status,
        importance: ProcessImportance = this.importance,
        proportional_set_size: Long = this.proportional_set_size,
        resident_set_size: Long = this.resident_set_size,
        timestamp: Long = this.timestamp,
        description: String = this.description,
        trace: String = this.trace,
        process_state_summary: ByteString = this.process_state_summary,
        unknownFields: ByteString = this.unknownFields,
    ): ProcessExitInfoEvent = ProcessExitInfoEvent(pid, process_name, reason, status, importance,
        proportional_set_size, resident_set_size, timestamp, description, trace, process_state_summary,
        unknownFields)

    /**
     * Enumeration of possible reasons for a process exit.
     */
    enum class ProcessExitReason(
        override val `value`: Int,
    ) : WireEnum {
        // Number 0 is the proto3 default. The adapter encoders skip a field holding this entry, so
        // it never appears on the wire, and decoding a message without tag 3 leaves reason at this
        // value.
        PROCESS_EXIT_REASON_INVALID(0),
        /**
         * The process exited for an unknown reason.
         */
        PROCESS_EXIT_REASON_UNKNOWN(1),
        /**
         * The process exited by itself.
         */
        PROCESS_EXIT_REASON_EXIT_SELF(2),
        /**
         * Process terminated due to a signal. (See exit status for the actual signal number.)
         */
        PROCESS_EXIT_REASON_SIGNALED(3),
        /**
         * Process was killed due to being low on memory.
         */
        PROCESS_EXIT_REASON_LOW_MEMORY(4),
        /**
         * Process terminated due to uncaught exception in Java.
         */
        PROCESS_EXIT_REASON_CRASH(5),
        /**
         * Process terminated due to uncaught exception in native code.
         */
        PROCESS_EXIT_REASON_CRASH_NATIVE(6),
        /**
         * Process terminated due to an Application Not Responding (ANR) error.
         */
        PROCESS_EXIT_REASON_ANR(7),
        /**
         * Process terminated because it failed to initialize itself.
         */
        PROCESS_EXIT_REASON_INITIALIZATION_FAILURE(8),
        /**
         * Process terminated because of a permission change.
         */
        PROCESS_EXIT_REASON_PERMISSION_CHANGE(9),
        /**
         * Process was killed due to excessive resource usage.
         */
        PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE(10),
        /**
         * Process was stopped at the user's request.
         */
        PROCESS_EXIT_REASON_USER_REQUESTED(11),
        /**
         * Process was stopped by the user.
         */
        PROCESS_EXIT_REASON_USER_STOPPED(12),
        /**
         * Process terminated because one of its dependencies went away.
         */
        PROCESS_EXIT_REASON_DEPENDENCY_DIED(13),
        /**
         * Process died for some other exit reason.
         */
        PROCESS_EXIT_REASON_OTHER(14),
        PROCESS_EXIT_REASON_FREEZER(15),
        /**
         * Process terminated because of package state change.
         */
        PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE(16),
        /**
         * Process terminated because of package update.
         */
        PROCESS_EXIT_REASON_PACKAGE_UPDATED(17),
        ;

        // Maps wire numbers to ProcessExitReason entries for both the Wire adapter and Java
        // callers.
        companion object {
            /**
             * Proto3 enum adapter whose identity value is PROCESS_EXIT_REASON_INVALID. When
             * fromValue returns null for a decoded number, the adapter throws
             * ProtoAdapter.EnumConstantNotFoundException, and the message decode catches it for
             * tag 3.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ProcessExitReason> = object : EnumAdapter<ProcessExitReason>(
                ProcessExitReason::class,
                Syntax.PROTO_3,
                PROCESS_EXIT_REASON_INVALID
            ) {
                // Delegates to the companion fromValue, so the adapter and direct callers share
                // one number-to-entry table.
                override fun fromValue(`value`: Int): ProcessExitReason? = ProcessExitReason.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): ProcessExitReason? = when (value) {
                0 -> PROCESS_EXIT_REASON_INVALID
                1 -> PROCESS_EXIT_REASON_UNKNOWN
                2 -> PROCESS_EXIT_REASON_EXIT_SELF
                3 -> PROCESS_EXIT_REASON_SIGNALED
                4 -> PROCESS_EXIT_REASON_LOW_MEMORY
                5 -> PROCESS_EXIT_REASON_CRASH
                6 -> PROCESS_EXIT_REASON_CRASH_NATIVE
                7 -> PROCESS_EXIT_REASON_ANR
                8 -> PROCESS_EXIT_REASON_INITIALIZATION_FAILURE
                9 -> PROCESS_EXIT_REASON_PERMISSION_CHANGE
                10 -> PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE
                11 -> PROCESS_EXIT_REASON_USER_REQUESTED
                12 -> PROCESS_EXIT_REASON_USER_STOPPED
                13 -> PROCESS_EXIT_REASON_DEPENDENCY_DIED
                14 -> PROCESS_EXIT_REASON_OTHER
                15 -> PROCESS_EXIT_REASON_FREEZER
                16 -> PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE
                17 -> PROCESS_EXIT_REASON_PACKAGE_UPDATED
                else -> null
            }
        }
    }

    /**
     * Importance of the process.
     */
    enum class ProcessImportance(
        override val `value`: Int,
    ) : WireEnum {
        /**
         * Number 0 is the default, handled just like PROCESS_EXIT_REASON_INVALID: encoders omit it
         * and an absent tag 5 decodes to it.
         */
        PROCESS_IMPORTANCE_INVALID(0),
        PROCESS_IMPORTANCE_UNKNOWN(1),
        PROCESS_IMPORTANCE_FOREGROUND(2),
        PROCESS_IMPORTANCE_FOREGROUND_SERVICE(3),
        PROCESS_IMPORTANCE_VISIBLE(4),
        PROCESS_IMPORTANCE_PERCEPTIBLE(5),
        PROCESS_IMPORTANCE_SERVICE(6),
        PROCESS_IMPORTANCE_CACHED(7),
        PROCESS_IMPORTANCE_GONE(8),
        ;

        /**
         * Maps wire numbers to ProcessImportance entries for the adapter and Java callers.
         */
        companion object {
            /**
             * Proto3 enum adapter with identity PROCESS_IMPORTANCE_INVALID. A decoded number that
             * fromValue does not know raises EnumConstantNotFoundException, which the message
             * decode catches for tag 5.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ProcessImportance> = object : EnumAdapter<ProcessImportance>(
                ProcessImportance::class,
                Syntax.PROTO_3,
                PROCESS_IMPORTANCE_INVALID
            ) {
                // Shares the single mapping in the companion fromValue below.
                override fun fromValue(`value`: Int): ProcessImportance? = ProcessImportance.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): ProcessImportance? = when (value) {
                0 -> PROCESS_IMPORTANCE_INVALID
                1 -> PROCESS_IMPORTANCE_UNKNOWN
                2 -> PROCESS_IMPORTANCE_FOREGROUND
                3 -> PROCESS_IMPORTANCE_FOREGROUND_SERVICE
                4 -> PROCESS_IMPORTANCE_VISIBLE
                5 -> PROCESS_IMPORTANCE_PERCEPTIBLE
                6 -> PROCESS_IMPORTANCE_SERVICE
                7 -> PROCESS_IMPORTANCE_CACHED
                8 -> PROCESS_IMPORTANCE_GONE
                else -> null
            }
        }
    }

    companion object {
        /**
         * Fixed serialization version for the Serializable support that Wire's Message provides.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Message adapter declared with LENGTH_DELIMITED encoding, which is how a message field is
         * framed when nested in another message. It carries the type URL used when packed into
         * google.protobuf.Any, and PROTO_3 syntax, under which default-valued fields are omitted.
         * The identity argument is null.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ProcessExitInfoEvent> = object :
                ProtoAdapter<ProcessExitInfoEvent>(
                FieldEncoding.LENGTH_DELIMITED,
                ProcessExitInfoEvent::class,
                "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent",
                Syntax.PROTO_3,
                null,
                "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/process_exit_info/process_exit_info_model.proto"
            ) {
                // Computes the exact byte count that encode will write: the raw unknown bytes
                // plus, for each non-default field, its tag key and encoded value. The skip
                // conditions must stay the same as in both encode methods, or a length prefix
                // written from this size will not match the bytes that follow.
                override fun encodedSize(`value`: ProcessExitInfoEvent): Int {
                    var size = value.unknownFields.size
                    // With pid = 150 this adds 3 bytes: one byte for the key of tag 1 and two
                    // bytes for the varint 150.
                    if (value.pid != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
                    // A string field costs a key, a varint length and its UTF-8 bytes, so
                    // process_name = "abc" adds 1 + 1 + 3 = 5 bytes. An empty name adds nothing.
                    if (value.process_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.process_name)
                    if (value.reason != PROCESS_EXIT_REASON_INVALID) size +=
                            ProcessExitReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                    // INT32 values are varints, and a negative status is sign-extended to ten
                    // bytes, so status = -1 adds 11 bytes while status = 3 adds 2.
                    if (value.status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status)
                    if (value.importance != PROCESS_IMPORTANCE_INVALID) size +=
                            ProcessImportance.ADAPTER.encodedSizeWithTag(5, value.importance)
                    if (value.proportional_set_size != 0L) size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(6, value.proportional_set_size)
                    if (value.resident_set_size != 0L) size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(7, value.resident_set_size)
                    if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
                    if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
                        value.description)
                    if (value.trace != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.trace)
                    // Compares by content, so a non-empty ByteString with zero length still counts
                    // as empty and is skipped.
                    if (value.process_state_summary != ByteString.EMPTY)
                        size += ProtoAdapter.BYTES.encodedSizeWithTag(11, value.process_state_summary)
                    return size
                }

                // Writes the fields in ascending tag order, each one only when it is non-default.
                // The unknown bytes follow at the end, so a decoded message encodes back with its
                // unrecognized data intact.
                override fun encode(writer: ProtoWriter, `value`: ProcessExitInfoEvent) {
                    if (value.pid != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                    if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.process_name)
                    if (value.reason != PROCESS_EXIT_REASON_INVALID) ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                    if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                    if (value.importance != PROCESS_IMPORTANCE_INVALID) ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
                    if (value.proportional_set_size != 0L)
                        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
                    if (value.resident_set_size != 0L)
                        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
                    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.description)
                    if (value.trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
                    if (value.process_state_summary != ByteString.EMPTY)
                        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
                    // Unknown fields are written out byte for byte after tag 11, whatever tags
                    // they hold.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end toward the start. The calls
                // therefore run in the opposite order to the forward encode (unknown bytes first,
                // then tag 11 down to tag 1), and the finished bytes match the forward layout
                // exactly.
                override fun encode(writer: ReverseProtoWriter, `value`: ProcessExitInfoEvent) {
                    writer.writeBytes(value.unknownFields)
                    if (value.process_state_summary != ByteString.EMPTY)
                        ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
                    if (value.trace != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
                    if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
                        value.description)
                    if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
                    if (value.resident_set_size != 0L)
                        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
                    if (value.proportional_set_size != 0L)
                        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
                    if (value.importance != PROCESS_IMPORTANCE_INVALID) ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
                    if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                    if (value.reason != PROCESS_EXIT_REASON_INVALID) ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                    if (value.process_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.process_name)
                    if (value.pid != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                }

                // Each field starts at its proto3 default, so any tag missing from the input keeps
                // that default. forEachTag visits every tag in stream order and returns the
                // collected unknown bytes once the message ends.
                override fun decode(reader: ProtoReader): ProcessExitInfoEvent {
                    var pid: Int = 0
                    var process_name: String = ""
                    var reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID
                    var status: Int = 0
                    var importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID
                    var proportional_set_size: Long = 0L
                    var resident_set_size: Long = 0L
                    var timestamp: Long = 0L
                    var description: String = ""
                    var trace: String = ""
                    var process_state_summary: ByteString = ByteString.EMPTY
                    // A tag that appears more than once is simply reassigned, so the last
                    // occurrence wins. Two tag-1 entries of 5 and then 9 decode to pid = 9.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> pid = ProtoAdapter.INT32.decode(reader)
                            2 -> process_name = ProtoAdapter.STRING.decode(reader)
                            // An unrecognized reason number is not fatal. It is stored as an
                            // unknown varint under tag 3, and reason keeps its previous value. For
                            // example, a wire value of 18 leaves reason at
                            // PROCESS_EXIT_REASON_INVALID and puts tag 3 with value 18 into
                            // unknownFields.
                            3 -> try {
                                reason = ProcessExitReason.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            4 -> status = ProtoAdapter.INT32.decode(reader)
                            // Same handling for importance: a value such as 9 goes into
                            // unknownFields under tag 5, and importance keeps its previous value.
                            5 -> try {
                                importance = ProcessImportance.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            6 -> proportional_set_size = ProtoAdapter.INT64.decode(reader)
                            7 -> resident_set_size = ProtoAdapter.INT64.decode(reader)
                            8 -> timestamp = ProtoAdapter.INT64.decode(reader)
                            9 -> description = ProtoAdapter.STRING.decode(reader)
                            10 -> trace = ProtoAdapter.STRING.decode(reader)
                            // Any tag other than 1 to 11 is passed to readUnknownField in the
                            // branch after this, which buffers it so it ends up in the
                            // unknownFields returned by forEachTag.
                            11 -> process_state_summary = ProtoAdapter.BYTES.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The event is built only after the whole stream has been read, using the
                    // merged values and the collected unknown bytes.
                    return ProcessExitInfoEvent(
                        pid = pid,
                        process_name = process_name,
                        reason = reason,
                        status = status,
                        importance = importance,
                        proportional_set_size = proportional_set_size,
                        resident_set_size = resident_set_size,
                        timestamp = timestamp,
                        description = description,
                        trace = trace,
                        process_state_summary = process_state_summary,
                        unknownFields = unknownFields
                    )
                }

                // Clears only unknownFields. No field here is marked redacted, so every known
                // value, including trace, description and process_state_summary, stays in the
                // result.
                override fun redact(`value`: ProcessExitInfoEvent): ProcessExitInfoEvent =
                        value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Builds an event with a Kotlin lambda that runs on a fresh Builder. For example, build {
         * pid = 42; reason = PROCESS_EXIT_REASON_CRASH } gives an event whose other nine fields
         * are at their defaults.
         */
        public fun build(body: Builder.() -> Unit): ProcessExitInfoEvent = Builder().apply(body).build()
    }

    // Mutable staging area for an event. Each field can be set either by assigning its public
    // property or through the chaining setter of the same name, and both start at the same
    // defaults as the constructor.
    class Builder : Message.Builder<ProcessExitInfoEvent, Builder>() {
        /**
         * Has no visibility modifier, which in Kotlin means public, so it is exposed just like the
         * other fields.
         */
        @JvmField
        var pid: Int = 0

        @JvmField
        public var process_name: String = ""

        @JvmField
        public var reason: ProcessExitReason = PROCESS_EXIT_REASON_INVALID

        @JvmField
        public var status: Int = 0

        @JvmField
        public var importance: ProcessImportance = PROCESS_IMPORTANCE_INVALID

        @JvmField
        public var proportional_set_size: Long = 0L

        @JvmField
        public var resident_set_size: Long = 0L

        @JvmField
        public var timestamp: Long = 0L

        @JvmField
        public var description: String = ""

        @JvmField
        public var trace: String = ""

        @JvmField
        public var process_state_summary: ByteString = ByteString.EMPTY

        /**
         * The process identifier used by the kernel.
         */
        public fun pid(pid: Int): Builder {
            this.pid = pid
            return this
        }

        /**
         * The name of the process.
         */
        public fun process_name(process_name: String): Builder {
            this.process_name = process_name
            return this
        }

        /**
         * The reason why the process exited.
         */
        public fun reason(reason: ProcessExitReason): Builder {
            this.reason = reason
            return this
        }

        /**
         * The status associated with the `reason` (e.g. it could be the exit code or the signal number).
         * Sometimes may be missing (set to 0).
         */
        public fun status(status: Int): Builder {
            // Accepts any Int. A value of 0 is treated as absent when encoding, so a status that
            // is truly 0 cannot be told apart from a missing one on the wire.
            this.status = status
            return this
        }

        /**
         * `importance` of the given process.
         */
        public fun importance(importance: ProcessImportance): Builder {
            // Only enum entries are accepted, so an unknown importance number cannot be set here.
            // Such numbers survive only as unknown fields.
            this.importance = importance
            return this
        }

        /**
         * The proportional set size for the process.
         */
        public fun proportional_set_size(proportional_set_size: Long): Builder {
            this.proportional_set_size = proportional_set_size
            return this
        }

        /**
         * The resident set size for the process.
         */
        public fun resident_set_size(resident_set_size: Long): Builder {
            this.resident_set_size = resident_set_size
            return this
        }

        /**
         * Timestamp of the exit.
         */
        public fun timestamp(timestamp: Long): Builder {
            this.timestamp = timestamp
            return this
        }

        /**
         * Description of why this exit occurred.
         */
        public fun description(description: String): Builder {
            this.description = description
            return this
        }

        /**
         * A stack trace representing the code at the time of the exit.
         */
        public fun trace(trace: String): Builder {
            this.trace = trace
            return this
        }

        /**
         * A byte array containing process state information.
         */
        public fun process_state_summary(process_state_summary: ByteString): Builder {
            // Setting ByteString.EMPTY means tag 11 is not written. The value is stored by
            // reference, which is safe to share because ByteString is immutable.
            this.process_state_summary = process_state_summary
            return this
        }

        /**
         * Performs no validation, so any combination of values, including all defaults, produces
         * an event. The unknown bytes come from buildUnknownFields, which holds whatever was added
         * through addUnknownFields, such as the bytes copied in by newBuilder.
         */
        override fun build(): ProcessExitInfoEvent = ProcessExitInfoEvent(
            pid = pid,
            process_name = process_name,
            reason = reason,
            status = status,
            importance = importance,
            proportional_set_size = proportional_set_size,
            resident_set_size = resident_set_size,
            timestamp = timestamp,
            description = description,
            trace = trace,
            process_state_summary = process_state_summary,
            unknownFields = buildUnknownFields()
        )
    }
}
