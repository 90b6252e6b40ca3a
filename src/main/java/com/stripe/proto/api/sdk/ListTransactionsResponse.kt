/*
 * Holds one page of transactions returned by a list call, as a proto3 message with a repeated
 * transaction list, a more-pages flag, a next-page cursor and an optional error. Instances are
 * immutable: changes go through copy() or newBuilder(), whose build() makes a fresh instance. The
 * companion ADAPTER turns instances into protobuf bytes and back. Decoding collects transactions
 * into a mutable list, and the constructor then stores a read-only copy. Tags the adapter does not
 * recognise are kept as unknownFields, so re-encoding writes them back.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * data_ is a plain constructor parameter here, not the stored property; the body below declares
 * the field that is actually kept.
 */
class ListTransactionsResponse(
    data_: List<Transaction> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasMore",
        schemaIndex = 1,
    )
    @JvmField
    val has_more: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nextPage",
        schemaIndex = 2,
    )
    @JvmField
    val next_page: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsResponse, ListTransactionsResponse.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        declaredName = "data",
        adapter = "com.stripe.proto.api.sdk.Transaction#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf stores a read-only copy, so changing the caller's list later does not affect
     * this message.
     */
    @JvmField
    val data_: List<Transaction> = immutableCopyOf("data_", data_)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.data_ = data_
        builder.has_more = has_more
        builder.next_page = next_page
        builder.error = error
        // Passing the unknown fields on means a message rebuilt from this builder still re-encodes
        // fields this class cannot read.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListTransactionsResponse) return false
        // Unknown fields count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (has_more != other.has_more) return false
        if (next_page != other.next_page) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed. A hash that really works
        // out to 0 is just recomputed on every call, with the same answer.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + has_more.hashCode()
            result = result * 37 + (next_page?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null cursor or error are left out of the text, but has_more is
        // always printed; next_page goes through sanitize before it is shown.
        if (data_.isNotEmpty()) result += """data_=$data_"""
        result += """has_more=$has_more"""
        if (next_page != null) result += """next_page=${sanitize(next_page)}"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "ListTransactionsResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, and the constructor copies the list
     * again.
     */
    fun copy(
        data_: List<Transaction> = this.data_,
        has_more: Boolean = this.has_more,
        next_page: String? = this.next_page,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields,
    ): ListTransactionsResponse = ListTransactionsResponse(data_, has_more, next_page, error,
        unknownFields)

    class Builder : Message.Builder<ListTransactionsResponse, Builder>() {
        @JvmField
        var data_: List<Transaction> = emptyList()

        @JvmField
        var has_more: Boolean = false

        @JvmField
        var next_page: String? = null

        @JvmField
        var error: Error? = null

        fun data_(data_: List<Transaction>): Builder {
            // Only this setter checks its input: a list holding a null element is rejected here
            // instead of failing later in build().
            checkElementsNotNull(data_)
            this.data_ = data_
            return this
        }

        fun has_more(has_more: Boolean): Builder {
            this.has_more = has_more
            return this
        }

        fun next_page(next_page: String?): Builder {
            this.next_page = next_page
            return this
        }

        fun error(error: Error?): Builder {
            this.error = error
            return this
        }

        // buildUnknownFields() gathers whatever was added through addUnknownFields, such as the
        // bytes passed in by newBuilder().
        public override fun build(): ListTransactionsResponse = ListTransactionsResponse(
            data_ = data_,
            has_more = has_more,
            next_page = next_page,
            error = error,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ListTransactionsResponse> = object :
                ProtoAdapter<ListTransactionsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListTransactionsResponse::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsResponse", 
            PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // The total must match exactly what encode writes. has_more is counted only when true,
            // following proto3's rule of leaving out default values. For example, true adds 2
            // bytes: one key byte (field 2, varint, 2<<3 = 16) and one value byte. A null
            // next_page or error adds nothing.
            override fun encodedSize(value: ListTransactionsResponse): Int {
                var size = value.unknownFields.size
                size += Transaction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_)
                if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_more)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.next_page)
                if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(4, value.error)
                return size
            }

            // Fields are written in tag order, and the preserved unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: ListTransactionsResponse) {
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
                if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.next_page)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end toward the front, so fields go in reverse
            // order to produce the same bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ListTransactionsResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.next_page)
                if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_more)
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
            }

            // Fields missing from the input keep these defaults: an empty list, false and nulls.
            override fun decode(reader: ProtoReader): ListTransactionsResponse {
                var data_ = mutableListOf<Transaction>()
                var has_more = false
                var next_page: String? = null
                var error: Error? = null
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // below to close this message and collect the skipped bytes.
                val endTimestamp: Long = reader.beginMessage()
                while (true) {
                    when (val tag: Int = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 record appends one transaction, so the list keeps the order
                        // of the wire.
                        1 -> data_.add(Transaction.ADAPTER.decode(reader))
                        // For single-value tags, a later occurrence overwrites an earlier one.
                        2 -> has_more = ProtoAdapter.BOOL.decode(reader)
                        3 -> next_page = ProtoAdapter.STRING.decode(reader)
                        4 -> error = Error.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListTransactionsResponse(
                    data_ = data_,
                    has_more = has_more,
                    next_page = next_page,
                    error = error,
                    unknownFields = reader.endMessageAndGetUnknownFields(endTimestamp)
                )
            }

            // Each transaction and the error are redacted through their own adapters. Unknown
            // fields are dropped because their contents cannot be inspected. has_more and
            // next_page are kept as they are.
            override fun redact(value: ListTransactionsResponse): ListTransactionsResponse = value.copy(
                data_ = value.data_.redactElements(Transaction.ADAPTER),
                error = value.error?.let(Error.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The lambda sets fields on a new Builder, for example build { has_more = true }, and
         * build() is called after it finishes.
         */
        inline fun build(body: Builder.() -> Unit): ListTransactionsResponse = Builder().apply(body).build()

        private const val serialVersionUID: Long = 0L
    }
}
