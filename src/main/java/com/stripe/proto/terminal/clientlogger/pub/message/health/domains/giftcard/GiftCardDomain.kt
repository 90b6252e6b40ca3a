/*
 * Holds at most one of two nested scope messages, a DiscreteScope or a StageScope, under the
 * one-of "scope" with tags 1 and 2. It converts that choice to and from protobuf bytes. The
 * constructor rejects two scopes, and the Builder's setters keep that rule by nulling the other
 * field. Sizing, encoding, decoding and redaction each hand the chosen scope to that type's
 * ADAPTER. Unknown tags at this level are kept in unknownFields.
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
import okio.ByteString

/**
 * Unlike DiscreteScope's fields, these fields declare no jsonName, so JSON uses the field names as
 * written.
 */
class GiftCardDomain(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.DiscreteScope#ADAPTER",
        oneofName = "scope",
        schemaIndex = 0
    )
    val discrete: DiscreteScope? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.giftcard.StageScope#ADAPTER",
        oneofName = "scope",
        schemaIndex = 1
    )
    val stage: StageScope? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardDomain, GiftCardDomain.Builder>(ADAPTER, unknownFields) {
    init {
        // Any path that creates an instance with both discrete and stage set, whether copy, build
        // or decode, throws IllegalArgumentException here.
        require(countNonNull(discrete, stage) <= 1) {
            "At most one of discrete, stage may be non-null"
        }
    }

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.discrete = discrete
        builder.stage = stage
        // Carries the preserved unknown bytes into the Builder, so they come back in
        // buildUnknownFields when build runs.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftCardDomain) return false
        // Nested scopes are compared with their own equals, so equality goes down through
        // DiscreteScope to its Counter.
        return unknownFields == other.unknownFields &&
                discrete == other.discrete &&
                stage == other.stage
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Calls each nested message's hashCode, so the scope's own cached hash is reused after
            // its first computation.
            result = result * 37 + discrete.hashCode()
            result = result * 37 + stage.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The nested message's toString is embedded, e.g.
        // GiftCardDomain{discrete=DiscreteScope{operation_error=...}}.
        if (discrete != null) result += """discrete=$discrete"""
        if (stage != null) result += """stage=$stage"""
        return result.joinToString(prefix = "GiftCardDomain{", separator = ", ", postfix = "}")
    }

    /**
     * Copying with stage set while discrete is still present fails the init check unless discrete
     * is passed as null.
     */
    fun copy(
        discrete: DiscreteScope? = this.discrete,
        stage: StageScope? = this.stage,
        unknownFields: ByteString = this.unknownFields,
    ): GiftCardDomain = GiftCardDomain(discrete, stage, unknownFields)

    class Builder : Message.Builder<GiftCardDomain, Builder>() {
        @JvmField
        var discrete: DiscreteScope? = null

        @JvmField
        var stage: StageScope? = null

        // Clears stage so that build sees only one scope; calling stage afterwards would clear
        // this one in turn.
        fun discrete(discrete: DiscreteScope?): Builder {
            this.discrete = discrete
            this.stage = null
            return this
        }

        fun stage(stage: StageScope?): Builder {
            this.stage = stage
            this.discrete = null
            return this
        }

        // Only buildUnknownFields is added here; the one-of check itself is left to the
        // constructor.
        override fun build(): GiftCardDomain = GiftCardDomain(discrete, stage, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftCardDomain> = object : ProtoAdapter<GiftCardDomain>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftCardDomain::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.giftcard.GiftCardDomain",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/giftcard/gift_card_health.proto"
        ) {
            override fun encodedSize(value: GiftCardDomain): Int {
                var size = value.unknownFields.size
                // The nested size comes from DiscreteScope.ADAPTER and StageScope.ADAPTER, and
                // these totals must agree with what encode writes below.
                size += DiscreteScope.ADAPTER.encodedSizeWithTag(1, value.discrete)
                size += StageScope.ADAPTER.encodedSizeWithTag(2, value.stage)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GiftCardDomain) {
                DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
                StageScope.ADAPTER.encodeWithTag(writer, 2, value.stage)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftCardDomain) {
                // Fields go in reverse tag order because the reverse writer prepends, giving the
                // same final layout as the forward encode above.
                writer.writeBytes(value.unknownFields)
                StageScope.ADAPTER.encodeWithTag(writer, 2, value.stage)
                DiscreteScope.ADAPTER.encodeWithTag(writer, 1, value.discrete)
            }

            override fun decode(reader: ProtoReader): GiftCardDomain {
                var discrete: DiscreteScope? = null
                var stage: StageScope? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each nested scope is decoded fully by its own adapter before the loop
                        // goes on to the next tag at this level.
                        1 -> discrete = DiscreteScope.ADAPTER.decode(reader)
                        2 -> stage = StageScope.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GiftCardDomain(
                    discrete = discrete,
                    stage = stage,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into whichever scope is set and empties this level's unknown
            // bytes.
            override fun redact(value: GiftCardDomain): GiftCardDomain = value.copy(
                discrete = value.discrete?.let(DiscreteScope.ADAPTER::redact),
                stage = value.stage?.let(StageScope.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Lets Kotlin callers configure a Builder in a lambda and get the built message back, with
         * the same one-of check applied.
         */
        inline fun build(body: Builder.() -> Unit): GiftCardDomain = Builder().apply(body).build()
    }
}
