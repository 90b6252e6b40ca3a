/*
 * Defines an immutable proto3 message of eight scalar settings, with Wire's `ProtoAdapter`
 * converting it to and from protobuf bytes. Instances come from the constructor, `copy`, the
 * mutable `Builder`, or `ADAPTER.decode`. Fields that hold their default value (`""` or zero) are
 * never written to the wire and decode back as that same default, so "unset" and "zero" cannot be
 * told apart. Tags the adapter does not recognise are kept as raw bytes in `unknownFields`. Those
 * bytes travel through `newBuilder`, `copy`, `equals`, `hashCode` and both encoders, so a message
 * can pass through this code without losing fields added to the schema later.
 */
package com.stripe.proto.api.warden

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
 * Each property is bound to a fixed wire tag from 1 to 8, and `OMIT_IDENTITY` tells Wire to skip
 * it when it equals its default. For example, `part_size_bytes = 0L` produces no bytes at all. The
 * `schemaIndex` values follow the tags in order, and `jsonName` gives the camel-case key used by
 * JSON adapters.
 */
class DownloadConfig(
    @field:com.squareup.wire.WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "downloadConfigId",
        schemaIndex = 0,
    )
    val download_config_id: String = "",
    @field:com.squareup.wire.WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "partSizeBytes",
        schemaIndex = 1,
    )
    val part_size_bytes: Long = 0L,
    @field:com.squareup.wire.WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxConcurrentParts",
        schemaIndex = 2,
    )
    val max_concurrent_parts: Int = 0,
    @field:com.squareup.wire.WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxBandwidthBytesPerSec",
        schemaIndex = 3,
    )
    val max_bandwidth_bytes_per_sec: Long = 0L,
    @field:com.squareup.wire.WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "maxRetries",
        schemaIndex = 4,
    )
    val max_retries: Int = 0,
    @field:com.squareup.wire.WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "retryIntervalMs",
        schemaIndex = 5,
    )
    val retry_interval_ms: Long = 0L,
    @field:com.squareup.wire.WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "readTimeoutMs",
        schemaIndex = 6,
    )
    val read_timeout_ms: Long = 0L,
    @field:com.squareup.wire.WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "connectTimeoutMs",
        schemaIndex = 7,
    )
    val connect_timeout_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DownloadConfig, DownloadConfig.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh builder, so `newBuilder().build()`
    // yields a message equal to this one. If a field is added without a matching line here, that
    // field is silently reset to its default on the round trip.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.download_config_id = download_config_id
        builder.part_size_bytes = part_size_bytes
        builder.max_concurrent_parts = max_concurrent_parts
        builder.max_bandwidth_bytes_per_sec = max_bandwidth_bytes_per_sec
        builder.max_retries = max_retries
        builder.retry_interval_ms = retry_interval_ms
        builder.read_timeout_ms = read_timeout_ms
        builder.connect_timeout_ms = connect_timeout_ms
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields take part in equality. Two messages with identical known values are still
    // unequal if one carries extra unrecognised tags, for example after being decoded from bytes
    // written by a newer schema.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DownloadConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (download_config_id != other.download_config_id) return false
        if (part_size_bytes != other.part_size_bytes) return false
        if (max_concurrent_parts != other.max_concurrent_parts) return false
        if (max_bandwidth_bytes_per_sec != other.max_bandwidth_bytes_per_sec) return false
        if (max_retries != other.max_retries) return false
        if (retry_interval_ms != other.retry_interval_ms) return false
        if (read_timeout_ms != other.read_timeout_ms) return false
        if (connect_timeout_ms != other.connect_timeout_ms) return false
        return true
    }

    // Computes the hash lazily and caches it in the `hashCode` field inherited from `Message`,
    // which is safe because every property is a `val`. A cached value of 0 means "not yet
    // computed", so a message whose real hash is 0 recomputes it on each call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds each field in with a multiplier of 37, starting from the unknown-field hash.
            // The fold order matches `equals`, so equal messages always hash alike.
            result = result * 37 + download_config_id.hashCode()
            result = result * 37 + part_size_bytes.hashCode()
            result = result * 37 + max_concurrent_parts.hashCode()
            result = result * 37 + max_bandwidth_bytes_per_sec.hashCode()
            result = result * 37 + max_retries.hashCode()
            result = result * 37 + retry_interval_ms.hashCode()
            result = result * 37 + read_timeout_ms.hashCode()
            result = result * 37 + connect_timeout_ms.hashCode()
            hashCode = result
        }
        return result
    }

    // Prints every known field, including defaults, as in `DownloadConfig{download_config_id=…,
    // part_size_bytes=0, …}`. The string field passes through Wire's `sanitize` so that separator
    // characters inside it cannot break the layout. Unknown fields are not printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """download_config_id=${sanitize(download_config_id)}"""
        result += """part_size_bytes=$part_size_bytes"""
        result += """max_concurrent_parts=$max_concurrent_parts"""
        result += """max_bandwidth_bytes_per_sec=$max_bandwidth_bytes_per_sec"""
        result += """max_retries=$max_retries"""
        result += """retry_interval_ms=$retry_interval_ms"""
        result += """read_timeout_ms=$read_timeout_ms"""
        result += """connect_timeout_ms=$connect_timeout_ms"""
        return result.joinToString(prefix = "DownloadConfig{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so `copy(max_retries = 3)` changes only that
    // field and keeps the unknown bytes unless they are passed explicitly. `redact` uses this
    // method to clear the unknown bytes.
    fun copy(
        download_config_id: String = this.download_config_id,
        part_size_bytes: Long = this.part_size_bytes,
        max_concurrent_parts: Int = this.max_concurrent_parts,
        max_bandwidth_bytes_per_sec: Long = this.max_bandwidth_bytes_per_sec,
        max_retries: Int = this.max_retries,
        retry_interval_ms: Long = this.retry_interval_ms,
        read_timeout_ms: Long = this.read_timeout_ms,
        connect_timeout_ms: Long = this.connect_timeout_ms,
        unknownFields: ByteString = this.unknownFields
    ): DownloadConfig = DownloadConfig(download_config_id, part_size_bytes,
        max_concurrent_parts, max_bandwidth_bytes_per_sec, max_retries, retry_interval_ms,
        read_timeout_ms, connect_timeout_ms, unknownFields)

    // A mutable counterpart of the message. Its fields start at the same defaults as the
    // constructor, so a builder that is never touched builds a message equal to
    // `DownloadConfig()`. Each setter returns the builder so calls can be chained. The fields are
    // also plain public fields for Java callers.
    class Builder : Message.Builder<DownloadConfig, Builder>() {
        @JvmField
        var download_config_id: String = ""

        @JvmField
        var part_size_bytes: Long = 0L

        @JvmField
        var max_concurrent_parts: Int = 0

        @JvmField
        var max_bandwidth_bytes_per_sec: Long = 0L

        @JvmField
        var max_retries: Int = 0

        @JvmField
        var retry_interval_ms: Long = 0L

        @JvmField
        var read_timeout_ms: Long = 0L

        @JvmField
        var connect_timeout_ms: Long = 0L

        fun download_config_id(download_config_id: String): Builder {
            this.download_config_id = download_config_id
            return this
        }

        fun part_size_bytes(part_size_bytes: Long): Builder {
            this.part_size_bytes = part_size_bytes
            return this
        }

        fun max_concurrent_parts(max_concurrent_parts: Int): Builder {
            this.max_concurrent_parts = max_concurrent_parts
            return this
        }

        fun max_bandwidth_bytes_per_sec(max_bandwidth_bytes_per_sec: Long): Builder {
            this.max_bandwidth_bytes_per_sec = max_bandwidth_bytes_per_sec
            return this
        }

        fun max_retries(max_retries: Int): Builder {
            this.max_retries = max_retries
            return this
        }

        fun retry_interval_ms(retry_interval_ms: Long): Builder {
            this.retry_interval_ms = retry_interval_ms
            return this
        }

        fun read_timeout_ms(read_timeout_ms: Long): Builder {
            this.read_timeout_ms = read_timeout_ms
            return this
        }

        fun connect_timeout_ms(connect_timeout_ms: Long): Builder {
            this.connect_timeout_ms = connect_timeout_ms
            return this
        }

        // `buildUnknownFields()` returns whatever was collected through `addUnknownFields`, as
        // `newBuilder` does. The builder is not reset afterwards, so it can build again and
        // produce an equal message.
        override fun build(): DownloadConfig = DownloadConfig(download_config_id, part_size_bytes,
            max_concurrent_parts, max_bandwidth_bytes_per_sec, max_retries, retry_interval_ms,
            read_timeout_ms, connect_timeout_ms, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited encoding is how this message is embedded in a parent message. The type
         * URL string identifies it when it is packed into a `google.protobuf.Any`. The constructor
         * passes this adapter to `Message`, so the adapter is what `encode()` on an instance uses.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DownloadConfig> = object : ProtoAdapter<DownloadConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            DownloadConfig::class, 
            "type.googleapis.com/com.stripe.proto.api.warden.DownloadConfig", 
            Syntax.PROTO_3, 
            null, 
            "src/proto/com/stripe/terminal/terminal/pub/api/armada/warden_service.proto"
        ) {
            // Must agree exactly with what `encode` writes, including the same default checks,
            // because callers use it to size length prefixes. For example, a message with only
            // `max_retries = 3` has a one-byte key (tag 5, varint) and a one-byte value, totalling
            // 2 bytes. A negative INT32 such as `max_concurrent_parts = -1` is sign-extended to a
            // 10-byte varint, costing 11 bytes in all.
            override fun encodedSize(value: DownloadConfig): Int {
                var size = value.unknownFields.size
                if (value.download_config_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.download_config_id)
                if (value.part_size_bytes != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(2, value.part_size_bytes)
                if (value.max_concurrent_parts != 0) size +=
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_concurrent_parts)
                if (value.max_bandwidth_bytes_per_sec != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(4, value.max_bandwidth_bytes_per_sec)
                if (value.max_retries != 0) size +=
                        ProtoAdapter.INT32.encodedSizeWithTag(5, value.max_retries)
                if (value.retry_interval_ms != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(6, value.retry_interval_ms)
                if (value.read_timeout_ms != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(7, value.read_timeout_ms)
                if (value.connect_timeout_ms != 0L) size +=
                        ProtoAdapter.INT64.encodedSizeWithTag(8, value.connect_timeout_ms)
                return size
            }

            // The forward writer emits non-default fields in ascending tag order, then appends the
            // preserved unknown bytes unchanged at the end.
            override fun encode(writer: ProtoWriter, value: DownloadConfig) {
                if (value.download_config_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.download_config_id)
                if (value.part_size_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.part_size_bytes)
                if (value.max_concurrent_parts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.max_concurrent_parts)
                if (value.max_bandwidth_bytes_per_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.max_bandwidth_bytes_per_sec)
                if (value.max_retries != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
                        value.max_retries)
                if (value.retry_interval_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
                        value.retry_interval_ms)
                if (value.read_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
                        value.read_timeout_ms)
                if (value.connect_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
                        value.connect_timeout_ms)
                writer.writeBytes(value.unknownFields)
            }

            // `ReverseProtoWriter` fills its buffer from the back, so steps run in the opposite
            // order: unknown bytes first, then tags 8 down to 1. The resulting byte sequence
            // matches the forward encoder. Reordering these steps would make the two encoders
            // produce different bytes for the same message.
            override fun encode(writer: ReverseProtoWriter, value: DownloadConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.connect_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8,
                        value.connect_timeout_ms)
                if (value.read_timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
                        value.read_timeout_ms)
                if (value.retry_interval_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
                        value.retry_interval_ms)
                if (value.max_retries != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5,
                        value.max_retries)
                if (value.max_bandwidth_bytes_per_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
                        value.max_bandwidth_bytes_per_sec)
                if (value.max_concurrent_parts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
                        value.max_concurrent_parts)
                if (value.part_size_bytes != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
                        value.part_size_bytes)
                if (value.download_config_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.download_config_id)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input decodes as
            // `""` or zero. If a tag appears more than once, the last occurrence wins. For
            // example, tag 2 carrying 100 and then 200 yields `part_size_bytes = 200`.
            override fun decode(reader: ProtoReader): DownloadConfig {
                var download_config_id: String = ""
                var part_size_bytes: Long = 0L
                var max_concurrent_parts: Int = 0
                var max_bandwidth_bytes_per_sec: Long = 0L
                var max_retries: Int = 0
                var retry_interval_ms: Long = 0L
                var read_timeout_ms: Long = 0L
                var connect_timeout_ms: Long = 0L
                // `forEachTag` loops until the message ends and returns the bytes of every field
                // passed to `readUnknownField`. This lets unrecognised tags survive a decode and
                // re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> download_config_id = ProtoAdapter.STRING.decode(reader)
                        2 -> part_size_bytes = ProtoAdapter.INT64.decode(reader)
                        3 -> max_concurrent_parts = ProtoAdapter.INT32.decode(reader)
                        4 -> max_bandwidth_bytes_per_sec = ProtoAdapter.INT64.decode(reader)
                        5 -> max_retries = ProtoAdapter.INT32.decode(reader)
                        6 -> retry_interval_ms = ProtoAdapter.INT64.decode(reader)
                        7 -> read_timeout_ms = ProtoAdapter.INT64.decode(reader)
                        8 -> connect_timeout_ms = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DownloadConfig(
                    download_config_id = download_config_id,
                    part_size_bytes = part_size_bytes,
                    max_concurrent_parts = max_concurrent_parts,
                    max_bandwidth_bytes_per_sec = max_bandwidth_bytes_per_sec,
                    max_retries = max_retries,
                    retry_interval_ms = retry_interval_ms,
                    read_timeout_ms = read_timeout_ms,
                    connect_timeout_ms = connect_timeout_ms,
                    unknownFields = unknownFields
                )
            }

            // None of the fields is marked as redacted, so redaction keeps every known value and
            // drops only the unknown bytes.
            override fun redact(value: DownloadConfig): DownloadConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Shorthand for building through the builder, as in `DownloadConfig.build { max_retries =
         * 3 }`. The block runs on a fresh builder, so any field it does not set keeps its default
         * value.
         */
        inline fun build(block: Builder.() -> Unit): DownloadConfig =
            Builder().apply(block).build()
    }
}
