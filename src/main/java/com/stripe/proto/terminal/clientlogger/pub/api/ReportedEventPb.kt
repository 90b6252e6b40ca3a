/*
 * Carries a string-to-string tag map as field 1. The lazily built tagsAdapter treats each map
 * entry as a separate length-delimited record under tag 1. Both encoders and the decoder share it,
 * and decoding merges those records into one mutable map. Unknown tags are collected separately
 * and appended after the map when encoding. Setting tags through the builder method or by direct
 * field assignment behaves the same, and neither validates keys or values.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * A reported client event; the uploader adds its logging framework to the tags.
 */
public class ReportedEventPb(
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.stripe.proto.terminal.clientlogger.pub.api.Map<String, String>#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val tags: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportedEventPb, ReportedEventPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tags = tags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportedEventPb) return false
    if (unknownFields != other.unknownFields) return false
    if (tags != other.tags) return false
    return true
  }

  /**
   * Starts from the unknown-field hash and adds 37 times the map hash. An empty map hashes to 0,
   * so a default instance hashes to 1 * 37 + 0 = 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tags.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Tags appear only when the map is non-empty, and values are printed through Map.toString
    // without escaping.
    if (tags.isNotEmpty()) result += """tags=$tags"""
    return result.joinToString(prefix = "ReportedEventPb{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tags: Map<String, String> = this.tags,
    unknownFields: ByteString = this.unknownFields,
  ): ReportedEventPb = ReportedEventPb(tags, unknownFields)

  public class Builder : Message.Builder<ReportedEventPb, Builder>() {
    @JvmField
    public var tags: Map<String, String> = emptyMap()

    public fun tags(tags: Map<String, String>): Builder {
      this.tags = tags
      return this
    }

    override fun build(): ReportedEventPb = ReportedEventPb(
      tags = tags,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportedEventPb> = object : ProtoAdapter<ReportedEventPb>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportedEventPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportedEventPb",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // Created on first use, so the map adapter is built only when this message type is actually
      // sized, encoded or decoded.
      private val tagsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: ReportedEventPb): Int {
        var size = value.unknownFields.size
        // Each entry is sized as its own tag-1 record, and an empty map adds nothing. For the map
        // "a" to "b", the entry body is a key field and a value field of 3 bytes each, 6 bytes.
        // Adding a 1-byte length and a 1-byte tag gives 8 bytes in all.
        size += tagsAdapter.encodedSizeWithTag(1, value.tags)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportedEventPb) {
        tagsAdapter.encodeWithTag(writer, 1, value.tags)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing puts the unknown bytes down first so that they end up after the map in the
      // finished output.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportedEventPb) {
        writer.writeBytes(value.unknownFields)
        tagsAdapter.encodeWithTag(writer, 1, value.tags)
      }

      override fun decode(reader: ProtoReader): ReportedEventPb {
        val tags = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a single-entry map. putAll merges them, so a key seen
            // twice keeps the later value.
            1 -> tags.putAll(tagsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportedEventPb(
          tags = tags,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the tag map is kept unchanged.
      override fun redact(`value`: ReportedEventPb): ReportedEventPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportedEventPb = Builder().apply(body).build()
  }
}
