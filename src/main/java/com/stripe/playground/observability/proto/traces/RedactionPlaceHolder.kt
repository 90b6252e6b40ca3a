/*
 * Represents a proto3 message with two boolean flags, redacted under tag 1 and malformed under tag
 * 2, plus any unrecognized fields kept as raw bytes. Both flags default to false, and false values
 * are never written, so an all-false message encodes to nothing but its unknown fields. The
 * companion ADAPTER does sizing, forward and reverse encoding, decoding and redaction. Instances
 * are built with the constructor, copy, the Builder or the companion build DSL.
 */
package com.stripe.playground.observability.proto.traces

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class RedactionPlaceHolder(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val redacted: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val malformed: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RedactionPlaceHolder, RedactionPlaceHolder.Builder>(ADAPTER, unknownFields) {
  fun copy(
    redacted: Boolean = this.redacted,
    malformed: Boolean = this.malformed,
    unknownFields: ByteString = this.unknownFields,
  ): RedactionPlaceHolder = RedactionPlaceHolder(redacted, malformed, unknownFields)

  /**
   * Copies both flags and the unknown fields into a new Builder, so newBuilder().build() returns
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.redacted = redacted
    builder.malformed = malformed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first; both flags must then match for the messages to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RedactionPlaceHolder) return false
    if (unknownFields != other.unknownFields) return false
    if (redacted != other.redacted) return false
    if (malformed != other.malformed) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It is
   * built as ((u * 37) + redactedHash) * 37 + malformedHash, where each flag uses
   * Boolean.hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + redacted.hashCode()
      result = result * 37 + malformed.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false, so a default instance prints as
   * "RedactionPlaceHolder{redacted=false, malformed=false}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """redacted=$redacted"""
    result += """malformed=$malformed"""
    return result.joinToString(prefix = "RedactionPlaceHolder{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<RedactionPlaceHolder, Builder>() {
    @JvmField
    var redacted: Boolean = false

    @JvmField
    var malformed: Boolean = false

    fun redacted(redacted: Boolean): Builder {
      this.redacted = redacted
      return this
    }

    fun malformed(malformed: Boolean): Builder {
      this.malformed = malformed
      return this
    }

    override fun build(): RedactionPlaceHolder =
        RedactionPlaceHolder(redacted, malformed, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RedactionPlaceHolder> = object :
        ProtoAdapter<RedactionPlaceHolder>(
      FieldEncoding.LENGTH_DELIMITED, 
      RedactionPlaceHolder::class, 
      "type.googleapis.com/com.stripe.terminal.redaction.RedactionPlaceHolder", 
      Syntax.PROTO_3, 
      null, 
      "redaction_placeholder.proto"
    ) {
      // Each true flag costs one tag byte plus one value byte. For example, redacted=true and
      // malformed=false with no unknown fields gives 2 bytes. False flags are skipped here exactly
      // as encode skips them, so the size matches the output.
      override fun encodedSize(value: RedactionPlaceHolder): Int {
        var size = value.unknownFields.size
        if (value.redacted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.redacted)
        if (value.malformed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.malformed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RedactionPlaceHolder) {
        if (value.redacted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.redacted)
        if (value.malformed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.malformed)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse order because ReverseProtoWriter fills its buffer from the
      // end, which gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RedactionPlaceHolder) {
        writer.writeBytes(value.unknownFields)
        if (value.malformed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.malformed)
        if (value.redacted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.redacted)
      }

      // A flag whose tag is absent stays false, which matches proto3 omitting false values. If a
      // tag repeats, its last value wins.
      override fun decode(reader: ProtoReader): RedactionPlaceHolder {
        var redacted: Boolean = false
        var malformed: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> redacted = ProtoAdapter.BOOL.decode(reader)
            2 -> malformed = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedactionPlaceHolder(
          redacted = redacted,
          malformed = malformed,
          unknownFields = unknownFields
        )
      }

      // Both flags are kept as they are, and only the unknown bytes are dropped.
      override fun redact(value: RedactionPlaceHolder): RedactionPlaceHolder = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and returns build()'s result, for example build {
     * redacted(true) }.
     */
    fun build(body: Builder.() -> Unit): RedactionPlaceHolder {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
