/*
 * Defines protobuf messages for a request to print on an embedded printer. The top-level request
 * holds an optional PrintContent, and PrintContent carries at most one of two branches: an HTML
 * string or an image described by width, height and a byte buffer. Each message has a mutable
 * Builder, a copy function, equals and a cached hashCode, a toString that masks redacted fields,
 * and a companion ProtoAdapter. Encoding runs from the request adapter into the PrintContent
 * adapter and then into the adapter of the chosen branch, and decoding walks the same chain back.
 * Proto3 default values are left off the wire by the leaf adapters and come back as defaults on
 * decode.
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
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

/**
 * Top-level request message. A null content means no print content was given. unknownFields keeps
 * the raw bytes of any tags the decoder did not recognise, so encoding the message again writes
 * them back out.
 */
class PrintToEmbeddedPrinterRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val content: PrintContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterRequest, PrintToEmbeddedPrinterRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both the field and the unknown fields. Calling build() on an untouched builder
     * therefore gives a message equal to this one.
     */
    override fun newBuilder(): Builder = Builder().also {
        it.content = content
        it.addUnknownFields(unknownFields)
    }

    /**
     * Unknown fields are part of equality. Two requests with the same content but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrintToEmbeddedPrinterRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
     * message whose real hash is 0 is simply recomputed on every call. Example: with empty unknown
     * fields and null content, the result is ByteString.EMPTY.hashCode() * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (content?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. A request with null content prints as
     * "PrintToEmbeddedPrinterRequest{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (content != null) result += """content=$content"""
        return result.joinToString(prefix = "PrintToEmbeddedPrinterRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments that are left out keep the current values. The result is a new instance built
     * through the constructor, and this instance is not changed.
     */
    fun copy(
        content: PrintContent? = this.content,
        unknownFields: ByteString = this.unknownFields,
    ): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(content, unknownFields)

    /**
     * Mutable builder. content is a public JvmField, so Java callers can assign it directly
     * instead of calling the fluent setter.
     */
    class Builder : Message.Builder<PrintToEmbeddedPrinterRequest, Builder>() {
        @JvmField
        var content: PrintContent? = null

        fun content(content: PrintContent?): Builder {
            this.content = content
            return this
        }

        // buildUnknownFields() collects whatever was passed to addUnknownFields, for example by
        // newBuilder.
        override fun build(): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(
            content,
            buildUnknownFields()
        )
    }

    /**
     * Models the print_content oneof: html_content is tag 1 and one_bit_per_pixel_image_content is
     * tag 2. Both may be null, but the init block rejects any instance where both are set.
     */
    class PrintContent(
        @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}HtmlContent#ADAPTER",
            oneofName = "print_content",
            jsonName = "htmlContent",
            schemaIndex = 0,
        )
        val html_content: HtmlContent? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
            oneofName = "print_content",
            jsonName = "oneBitPerPixelImageContent",
            schemaIndex = 1,
        )
        val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
        /**
         * require throws IllegalArgumentException when both branches are non-null. The check runs
         * on every path that builds a PrintContent: the constructor, copy, Builder.build and the
         * adapter's decode.
         */
        init {
            require(countNonNull(html_content, one_bit_per_pixel_image_content) <= 1) {
                "At most one of html_content, one_bit_per_pixel_image_content may be non-null"
            }
        }

        /**
         * Assigns the builder fields directly rather than through the setters, so the setters'
         * clearing logic does not run. The source already holds at most one branch, so the builder
         * starts in a valid state.
         */
        override fun newBuilder(): Builder = Builder().also {
            it.html_content = html_content
            it.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
            it.addUnknownFields(unknownFields)
        }

        /**
         * Equality compares unknown fields and then both branches. A message holding HTML never
         * equals one holding an image.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PrintContent) return false
            if (unknownFields != other.unknownFields) return false
            if (html_content != other.html_content) return false
            if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
            return true
        }

        /**
         * Uses the same cache-on-first-use scheme as the request. Fields are mixed in declaration
         * order with a multiplier of 37, so swapping the order would change every hash value.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (html_content?.hashCode() ?: 0)
                result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Lists only the branch that is set, for example
         * "PrintContent{html_content=HtmlContent{...}}". With no branch set it prints
         * "PrintContent{}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (html_content != null) result += """html_content=$html_content"""
            if (one_bit_per_pixel_image_content != null) result +=
                """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
            return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
        }

        /**
         * Goes through the constructor, so the oneof check applies. Example: on a message that
         * holds html_content, copy(one_bit_per_pixel_image_content = x) leaves html_content in
         * place and throws. Pass html_content = null as well to switch branches.
         */
        fun copy(
            html_content: HtmlContent? = this.html_content,
            one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = this.one_bit_per_pixel_image_content,
            unknownFields: ByteString = this.unknownFields,
        ): PrintContent = PrintContent(html_content, one_bit_per_pixel_image_content, unknownFields)

        /**
         * The setter methods below keep the oneof valid by clearing the other branch. Assigning
         * both public fields directly skips that, and build() then throws.
         */
        class Builder : Message.Builder<PrintContent, Builder>() {
            @JvmField
            var html_content: HtmlContent? = null

            @JvmField
            var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

            // Setting the HTML branch clears the image branch, so the last setter called wins.
            // Passing null leaves both branches empty.
            fun html_content(html_content: HtmlContent?): Builder {
                this.html_content = html_content
                this.one_bit_per_pixel_image_content = null
                return this
            }

            // Mirror of html_content(): stores the image branch and clears the HTML one.
            fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content: OneBitPerPixelImageContent?):
                Builder {
                this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
                this.html_content = null
                return this
            }

            // Named arguments map the builder fields onto the constructor. If both fields were
            // assigned directly, the init check fails here.
            override fun build(): PrintContent = PrintContent(
                html_content = html_content,
                one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
                unknownFields = buildUnknownFields(),
            )
        }

        /**
         * Leaf message with a single string at tag 1, marked redacted. An empty string is the
         * proto3 default and is never written by the adapter.
         */
        class HtmlContent(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                redacted = true,
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val html: String = "",
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<HtmlContent, HtmlContent.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies html and the unknown fields into a fresh builder.
             */
            override fun newBuilder(): Builder = Builder().also {
                it.html = html
                it.addUnknownFields(unknownFields)
            }

            /**
             * Compares the unknown fields and the html text.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is HtmlContent) return false
                if (unknownFields != other.unknownFields) return false
                if (html != other.html) return false
                return true
            }

            /**
             * Same caching scheme as the other messages, with html's String hash as the only field
             * term.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + html.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * Always prints a fixed placeholder instead of the text, even when html is empty, so
             * the HTML content never reaches logs through toString.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """html=██"""
                return result.joinToString(prefix = "HtmlContent{", separator = ", ", postfix = "}")
            }

            /**
             * Returns a new instance with the given html and unknown fields, defaulting to the
             * current ones.
             */
            fun copy(html: String = this.html, unknownFields: ByteString = this.unknownFields): HtmlContent =
                HtmlContent(html, unknownFields)

            /**
             * Builder whose html starts as the empty string, matching the message default.
             */
            class Builder : Message.Builder<HtmlContent, Builder>() {
                @JvmField
                var html: String = ""

                fun html(html: String): Builder {
                    this.html = html
                    return this
                }

                override fun build(): HtmlContent = HtmlContent(
                    html,
                    buildUnknownFields()
                )
            }

            /**
             * Holds the adapter and the DSL-style build helper for HtmlContent.
             */
            companion object {
                private const val serialVersionUID: Long = 0L

                /**
                 * Adapter for HtmlContent as a length-delimited proto3 message. The string passed
                 * to the superclass is the type URL the message is registered under.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<HtmlContent> = object : ProtoAdapter<HtmlContent>(
                    FieldEncoding.LENGTH_DELIMITED,
                    HtmlContent::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.HtmlContent",
                    PROTO_3,
                    null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
                    // The size is the unknown-field bytes plus, for a non-empty html, its tag,
                    // length prefix and UTF-8 bytes. Example: html "abc" adds 1 tag byte + 1
                    // length byte + 3 data bytes = 5.
                    override fun encodedSize(value: HtmlContent): Int {
                        var size = value.unknownFields.size
                        if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
                        return size
                    }

                    // The forward writer emits the known field first and then the unknown bytes,
                    // matching the order encodedSize counts.
                    override fun encode(writer: ProtoWriter, value: HtmlContent) {
                        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter builds its output from the end backwards, so the steps
                    // run in reverse. The resulting byte order matches the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: HtmlContent) {
                        writer.writeBytes(value.unknownFields)
                        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
                    }

                    // Starts from the default and overwrites html each time tag 1 appears, so the
                    // last occurrence wins. Any other tag is kept in the unknown fields returned
                    // by forEachTag.
                    override fun decode(reader: ProtoReader): HtmlContent {
                        var html = ""
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> html = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return HtmlContent(
                            html = html,
                            unknownFields = unknownFields
                        )
                    }

                    // Clears the text and drops the unknown fields, whose content this adapter
                    // cannot inspect.
                    override fun redact(value: HtmlContent): HtmlContent = value.copy(
                        html = "",
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Lets callers write HtmlContent.build { html = "..." } through a temporary
                 * Builder.
                 */
                fun build(body: Builder.() -> Unit): HtmlContent = Builder().apply(body).build()
            }
        }

        /**
         * Leaf message with two int32 fields, width (tag 1) and height (tag 2), plus a redacted
         * byte field at tag 3. The Kotlin property is data_, while declaredName keeps the schema
         * name "data".
         */
        class OneBitPerPixelImageContent(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val width: Int = 0,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT32",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val height: Int = 0,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES",
                declaredName = "data",
                label = WireField.Label.OMIT_IDENTITY,
                redacted = true,
                schemaIndex = 2,
            )
            val data_: ByteString = ByteString.EMPTY,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<OneBitPerPixelImageContent, OneBitPerPixelImageContent.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies all three fields and the unknown fields into a fresh builder.
             */
            override fun newBuilder(): Builder = Builder().also {
                it.width = width
                it.height = height
                it.data_ = data_
                it.addUnknownFields(unknownFields)
            }

            /**
             * ByteString equality compares byte contents, so two images with equal dimensions and
             * identical bytes are equal even when the buffers are separate objects.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is OneBitPerPixelImageContent) return false
                if (unknownFields != other.unknownFields) return false
                if (width != other.width) return false
                if (height != other.height) return false
                if (data_ != other.data_) return false
                return true
            }

            /**
             * An Int's hashCode is its own value. Example: width 2, height 3, empty data and no
             * unknown fields gives ((EMPTY.hashCode() * 37 + 2) * 37 + 3) * 37 + EMPTY.hashCode().
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + width.hashCode()
                    result = result * 37 + height.hashCode()
                    result = result * 37 + data_.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * Width and height are always shown, including zeros. The data bytes are replaced by a
             * placeholder so image content is not logged.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """width=$width"""
                result += """height=$height"""
                result += """data_=██"""
                return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ", postfix = "}")
            }

            /**
             * Any subset of fields can be replaced. There is no oneof check at this level.
             */
            fun copy(
                width: Int = this.width,
                height: Int = this.height,
                data_: ByteString = this.data_,
                unknownFields: ByteString = this.unknownFields,
            ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_, unknownFields)

            /**
             * Builder whose defaults match the proto3 defaults: zero dimensions and an empty
             * buffer.
             */
            class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
                @JvmField
                var width: Int = 0

                @JvmField
                var height: Int = 0

                @JvmField
                var data_: ByteString = ByteString.EMPTY

                // Fluent setter for width.
                fun width(width: Int): Builder {
                    this.width = width
                    return this
                }

                // Fluent setter for height.
                fun height(height: Int): Builder {
                    this.height = height
                    return this
                }

                // Fluent setter for the byte buffer.
                fun data_(data_: ByteString): Builder {
                    this.data_ = data_
                    return this
                }

                // Passes the builder's values and the collected unknown fields to the constructor
                // in declaration order.
                override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
                    width,
                    height,
                    data_,
                    buildUnknownFields()
                )
            }

            /**
             * Holds the adapter and build helper for the image message.
             */
            companion object {
                private const val serialVersionUID: Long = 0L

                /**
                 * Adapter for OneBitPerPixelImageContent as a length-delimited proto3 message.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object : ProtoAdapter<OneBitPerPixelImageContent>(
                    FieldEncoding.LENGTH_DELIMITED,
                    OneBitPerPixelImageContent::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.OneBitPerPixelImageContent",
                    PROTO_3,
                    null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
                    // Zero dimensions and an empty buffer are skipped. Example: width 384 takes 1
                    // tag byte plus a 2-byte varint, so 3 bytes. A negative int32 is sign-extended
                    // to a 10-byte varint under protobuf's int32 encoding, so it takes 11 bytes
                    // with its tag.
                    override fun encodedSize(value: OneBitPerPixelImageContent): Int {
                        var size = value.unknownFields.size
                        if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
                        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
                        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(
                            3,
                            value.data_
                        )
                        return size
                    }

                    // Writes tags in ascending order (1, 2, 3), then the unknown bytes. Each field
                    // uses the same default-value test as encodedSize, so the two methods agree on
                    // the size.
                    override fun encode(writer: ProtoWriter, value: OneBitPerPixelImageContent) {
                        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
                        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
                        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The same fields in reverse order, because the reverse writer fills its
                    // buffer from the end.
                    override fun encode(writer: ReverseProtoWriter, value: OneBitPerPixelImageContent) {
                        writer.writeBytes(value.unknownFields)
                        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data_)
                        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
                        if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
                    }

                    // Any tag that never appears keeps its default (0 or empty). A repeated tag
                    // overwrites the earlier value.
                    override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
                        var width = 0
                        var height = 0
                        var data_ = ByteString.EMPTY
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> width = ProtoAdapter.INT32.decode(reader)
                                2 -> height = ProtoAdapter.INT32.decode(reader)
                                3 -> data_ = ProtoAdapter.BYTES.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return OneBitPerPixelImageContent(
                            width = width,
                            height = height,
                            data_ = data_,
                            unknownFields = unknownFields
                        )
                    }

                    // Keeps width and height but empties the data and drops the unknown fields, so
                    // a redacted copy still shows the image size.
                    override fun redact(value: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
                        value.copy(
                        data_ = ByteString.EMPTY,
                        unknownFields = ByteString.EMPTY
                        )
                }

                /**
                 * DSL helper, for example OneBitPerPixelImageContent.build { width = 8; height = 1
                 * }.
                 */
                fun build(body: Builder.() -> Unit): OneBitPerPixelImageContent = Builder().apply(body).build()
            }
        }

        /**
         * Holds the PrintContent adapter and its build helper.
         */
        companion object {
            private const val serialVersionUID: Long = 0L

            /**
             * Adapter for the oneof wrapper. It hands each branch to the nested message adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
                FieldEncoding.LENGTH_DELIMITED,
                PrintContent::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent",
                PROTO_3,
                null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
                // Both branches, including one that is null, go straight to the nested adapters
                // without the null check the request adapter makes. There is no default-value test
                // here either, so a chosen branch is passed on even when all its own fields are
                // empty.
                override fun encodedSize(value: PrintContent): Int {
                    var size = value.unknownFields.size
                    size += HtmlContent.ADAPTER.encodedSizeWithTag(1, value.html_content)
                    size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(
                        2,
                        value.one_bit_per_pixel_image_content
                    )
                    return size
                }

                // Forward order: HTML branch at tag 1, image branch at tag 2, then the unknown
                // bytes.
                override fun encode(writer: ProtoWriter, value: PrintContent) {
                    HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
                    OneBitPerPixelImageContent.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.one_bit_per_pixel_image_content
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse-writer counterpart: the steps run back to front so the final byte order
                // matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
                    writer.writeBytes(value.unknownFields)
                    OneBitPerPixelImageContent.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.one_bit_per_pixel_image_content
                    )
                    HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
                }

                // A repeated tag replaces the earlier branch value. If the input holds both tag 1
                // and tag 2, both variables are set and the constructor's oneof check throws
                // IllegalArgumentException out of decode.
                override fun decode(reader: ProtoReader): PrintContent {
                    var html_content: HtmlContent? = null
                    var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> html_content = HtmlContent.ADAPTER.decode(reader)
                            2 -> one_bit_per_pixel_image_content = OneBitPerPixelImageContent.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PrintContent(
                        html_content = html_content,
                        one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
                        unknownFields = unknownFields
                    )
                }

                // Redacts whichever branch is present through that branch's own adapter, leaves a
                // null branch null, and drops this level's unknown fields.
                override fun redact(value: PrintContent): PrintContent = value.copy(
                        html_content = value.html_content?.let(HtmlContent.ADAPTER::redact),
                        one_bit_per_pixel_image_content =
                        value.one_bit_per_pixel_image_content?.let(OneBitPerPixelImageContent.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                    )
            }

            /**
             * DSL helper. Use the fluent setters inside the block so the oneof stays valid.
             */
            fun build(body: Builder.() -> Unit): PrintContent = Builder().apply(body).build()
        }
    }

    /**
     * Holds the request adapter and its build helper.
     */
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Entry point for serialising the whole request. It delegates the content to
         * PrintContent.ADAPTER under tag 1.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterRequest> = object :
            ProtoAdapter<PrintToEmbeddedPrinterRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PrintToEmbeddedPrinterRequest::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest",
            PROTO_3,
            null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // A null content adds nothing. Example: a request with no content and no unknown
            // fields encodes to 0 bytes.
            override fun encodedSize(value: PrintToEmbeddedPrinterRequest): Int {
                var size = value.unknownFields.size
                if (value.content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
                return size
            }

            // Writes the content, if present, before the unknown bytes.
            override fun encode(writer: ProtoWriter, value: PrintToEmbeddedPrinterRequest) {
                if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse-writer counterpart: the unknown bytes are written first so they end up last
            // in the output.
            override fun encode(writer: ReverseProtoWriter, value: PrintToEmbeddedPrinterRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
            }

            // Exceptions from the nested decode, including the oneof check in PrintContent,
            // propagate out of this call. A repeated tag 1 keeps only the last content.
            override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterRequest {
                var content: PrintContent? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> content = PrintContent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrintToEmbeddedPrinterRequest(
                    content = content,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses through PrintContent into the leaf adapters, which clears the
            // redacted HTML text and image bytes and drops the unknown fields at every level.
            override fun redact(value: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterRequest = value.copy(
                    content = value.content?.let(PrintContent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
                )
        }

        /**
         * DSL entry point, for example PrintToEmbeddedPrinterRequest.build { content = ... }.
         */
        fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterRequest = Builder().apply(body).build()
    }
}
