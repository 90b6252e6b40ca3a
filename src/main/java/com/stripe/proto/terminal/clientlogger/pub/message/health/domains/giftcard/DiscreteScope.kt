/*
 * Holds at most one of two Counter values, operation_error or unexpected_error, and converts it to
 * and from protobuf bytes. Instances are immutable: changes go through newBuilder, copy or the
 * Builder. The Builder's setter methods each clear the other field, so the one-of rule holds when
 * build runs. The companion ADAPTER sizes, writes, reads and redacts messages. It hands each
 * Counter to Counter.ADAPTER and carries unrecognised tags in unknownFields, so those bytes
 * survive a decode and re-encode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import okio.ByteString

/**
 * Tags 1 and 2 belong to the one-of "event"; an unset field is null, and unknownFields defaults to
 * empty bytes.
 */
class DiscreteScope(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
        jsonName = "operationError",
        oneofName = "event",
        schemaIndex = 0
    )
    val operation_error: Counter? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter#ADAPTER",
        jsonName = "unexpectedError",
        oneofName = "event",
        schemaIndex = 1
    )
    val unexpected_error: Counter? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscreteScope, DiscreteScope.Builder>(ADAPTER, unknownFields) {
    init {
        // Runs on every construction path, including decode, copy and build, so supplying both
        // Counters makes require throw IllegalArgumentException.
        require(countNonNull(operation_error, unexpected_error) <= 1) {
            "At most one of operation_error, unexpected_error may be non-null"
        }
    }

    /**
     * The returned Builder starts with the same choice and the same unknown bytes, so building it
     * at once gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation_error = operation_error
        builder.unexpected_error = unexpected_error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiscreteScope) return false
        // Unknown bytes take part in equality, so two messages with equal Counters but different
        // preserved unknown bytes are not equal.
        return unknownFields == other.unknownFields &&
                operation_error == other.operation_error &&
                unexpected_error == other.unexpected_error
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means the hash is not computed yet; a hash that really is 0 is just
        // recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 here, so with both fields null the result is the unknownFields
            // hash times 1369 (37 × 37).
            result = result * 37 + operation_error.hashCode()
            result = result * 37 + unexpected_error.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed: with just operation_error set the text is
        // DiscreteScope{operation_error=...}, and with neither set it is DiscreteScope{}.
        if (operation_error != null) result += """operation_error=$operation_error"""
        if (unexpected_error != null) result += """unexpected_error=$unexpected_error"""
        return result.joinToString(prefix = "DiscreteScope{", separator = ", ", postfix = "}")
    }

    /**
     * Every default keeps the current value, so giving one Counter while the other is still set
     * fails the init check unless the other is passed as null.
     */
    fun copy(
        operation_error: Counter? = this.operation_error,
        unexpected_error: Counter? = this.unexpected_error,
        unknownFields: ByteString = this.unknownFields,
    ): DiscreteScope = DiscreteScope(operation_error, unexpected_error, unknownFields)

    class Builder : Message.Builder<DiscreteScope, Builder>() {
        @JvmField
        var operation_error: Counter? = null

        @JvmField
        var unexpected_error: Counter? = null

        // Setting one branch nulls the other, so when both setters are called the later call wins.
        fun operation_error(operation_error: Counter?): Builder {
            this.operation_error = operation_error
            this.unexpected_error = null
            return this
        }

        fun unexpected_error(unexpected_error: Counter?): Builder {
            this.unexpected_error = unexpected_error
            this.operation_error = null
            return this
        }

        // Assigning both public fields directly instead of through the setters reaches the
        // constructor with two values and fails its check.
        override fun build(): DiscreteScope =
            DiscreteScope(operation_error, unexpected_error, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DiscreteScope> = object : ProtoAdapter<DiscreteScope>(
            FieldEncoding.LENGTH_DELIMITED,
            DiscreteScope::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/giftcard/gift_card_health.proto"
        ) {
            override fun encodedSize(value: DiscreteScope): Int {
                var size = value.unknownFields.size
                // The size must match the bytes that encode writes, so the field order and tags
                // here mirror encode.
                size += Counter.ADAPTER.encodedSizeWithTag(1, value.operation_error)
                size += Counter.ADAPTER.encodedSizeWithTag(2, value.unexpected_error)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DiscreteScope) {
                Counter.ADAPTER.encodeWithTag(writer, 1, value.operation_error)
                Counter.ADAPTER.encodeWithTag(writer, 2, value.unexpected_error)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes, then tag
            // 2, then tag 1 yields the same byte order as the forward encoder: tag 1, tag 2,
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: DiscreteScope) {
                writer.writeBytes(value.unknownFields)
                Counter.ADAPTER.encodeWithTag(writer, 2, value.unexpected_error)
                Counter.ADAPTER.encodeWithTag(writer, 1, value.operation_error)
            }

            override fun decode(reader: ProtoReader): DiscreteScope {
                var operation_error: Counter? = null
                var unexpected_error: Counter? = null
                // forEachTag visits each tag in the input and returns the bytes gathered by
                // readUnknownField; if a tag appears twice, the later value replaces the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> operation_error = Counter.ADAPTER.decode(reader)
                        2 -> unexpected_error = Counter.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DiscreteScope(
                    operation_error = operation_error,
                    unexpected_error = unexpected_error,
                    unknownFields = unknownFields
                )
            }

            // Drops all unknown bytes and passes whichever Counter is set through
            // Counter.ADAPTER's redact, leaving a null field null.
            override fun redact(value: DiscreteScope): DiscreteScope = value.copy(
                operation_error = value.operation_error?.let(Counter.ADAPTER::redact),
                unexpected_error = value.unexpected_error?.let(Counter.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * For example, DiscreteScope.build { unexpected_error(c) } returns a message with only
         * unexpected_error set.
         */
        inline fun build(body: Builder.() -> Unit): DiscreteScope = Builder().apply(body).build()
    }
}
