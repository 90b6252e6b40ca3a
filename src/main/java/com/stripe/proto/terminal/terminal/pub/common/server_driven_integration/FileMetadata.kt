/*
 * Wire proto3 message with no declared fields. Decoding keeps each tag as unknown bytes, and
 * encoding writes those bytes back as they were, so content survives a read and write untouched.
 * Builders, copy, equals and hashCode work only on that ByteString, and redact empties it.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Metadata of the file an image was made from. No caller reads its content, so it declares no
 * fields; received bytes are kept as unknown fields.
 */
public class FileMetadata(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileMetadata, FileMetadata.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying the unknown bytes over is all the builder needs for build to return an equal
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances compare equal only when their unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FileMetadata) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The unknown bytes' hash is computed once and cached in the inherited hashCode field; 0 means
   * not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * No entries are ever added, so the text is always FileMetadata{}, even when bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): FileMetadata = FileMetadata(unknownFields)

  public class Builder : Message.Builder<FileMetadata, Builder>() {
    override fun build(): FileMetadata = FileMetadata(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileMetadata> = object : ProtoAdapter<FileMetadata>(
      FieldEncoding.LENGTH_DELIMITED,
      FileMetadata::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.FileMetadata",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/terminal/pub/common/server_driven_integration/file_metadata.proto"
    ) {
      // Size is the held byte count, so 12 held bytes report 12, matching what encode writes.
      override fun encodedSize(`value`: FileMetadata): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FileMetadata) {
        writer.writeBytes(value.unknownFields)
      }

      // Only one write happens, so the reverse writer yields the same bytes as the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: FileMetadata) {
        writer.writeBytes(value.unknownFields)
      }

      // Having only an else branch, the when routes every tag to readUnknownField.
      override fun decode(reader: ProtoReader): FileMetadata {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return FileMetadata(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, nothing is left, and the result equals FileMetadata().
      override fun redact(`value`: FileMetadata): FileMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): FileMetadata = Builder().apply(body).build()
  }
}
