/*
 * Defines an immutable proto3 message with a key block type, kcv, keyset_id and slot, together
 * with the Wire adapter that sizes, writes and reads it and a mutable Builder. A field equal to
 * its default (KEY_BLOCK_TYPE_INVALID, an empty string or 0) is never written, and the decoder
 * restores those same defaults for absent tags, so a default field and a missing field read back
 * the same. Tags that the decoder does not recognise are kept as unknownFields and written back
 * after the known fields, and newBuilder and copy both carry them along.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Holds specifications for a key block
 */
public class KeyBlockInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.core.KeyBlockType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val kcv: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "keysetId",
    schemaIndex = 2,
  )
  public val keyset_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val slot: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<KeyBlockInfo, KeyBlockInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, into a new Builder, so calling build()
   * on the unchanged builder returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.kcv = kcv
    builder.keyset_id = keyset_id
    builder.slot = slot
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is KeyBlockInfo) return false
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (kcv != other.kcv) return false
    if (keyset_id != other.keyset_id) return false
    if (slot != other.slot) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the inherited hashCode field, where 0 means "not yet
    // computed", so a message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + kcv.hashCode()
      result = result * 37 + keyset_id.hashCode()
      result = result * 37 + slot.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // String fields pass through Wire's sanitize, and unknownFields are left out of the text.
    result += """kcv=${sanitize(kcv)}"""
    result += """keyset_id=${sanitize(keyset_id)}"""
    result += """slot=$slot"""
    return result.joinToString(prefix = "KeyBlockInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: KeyBlockType = this.type,
    kcv: String = this.kcv,
    keyset_id: String = this.keyset_id,
    slot: Int = this.slot,
    unknownFields: ByteString = this.unknownFields,
  ): KeyBlockInfo = KeyBlockInfo(type, kcv, keyset_id, slot, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<KeyBlockInfo> = object : ProtoAdapter<KeyBlockInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      KeyBlockInfo::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.KeyBlockInfo", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      // Must match encode byte for byte, so each field is counted only when it differs from its
      // default. For example, slot = 5 adds 2 bytes: one for the tag-4 key and one for the varint.
      public override fun encodedSize(value: KeyBlockInfo): Int {
        var size = value.unknownFields.size
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) size += KeyBlockType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.kcv != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.kcv)
        if (value.keyset_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.keyset_id)
        if (value.slot != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.slot)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: KeyBlockInfo) {
        // Writes fields in ascending tag order and appends the preserved unknown bytes last.
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending tag order
      // with the unknown bytes first, which gives the same final layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: KeyBlockInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.slot != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.slot)
        if (value.keyset_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.keyset_id)
        if (value.kcv != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.kcv)
        if (value.type != KeyBlockType.KEY_BLOCK_TYPE_INVALID) KeyBlockType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      public override fun decode(reader: ProtoReader): KeyBlockInfo {
        var type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID
        var kcv: String = ""
        var keyset_id: String = ""
        var slot: Int = 0
        // forEachTag runs the block once per tag and returns the bytes collected for tags passed
        // to readUnknownField or addUnknownField. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no KeyBlockType constant, such as 9, leaves type at
            // KEY_BLOCK_TYPE_INVALID and stores 9 as a varint unknown field under tag 1, so
            // re-encoding still emits it.
            1 -> try {
              type = KeyBlockType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> kcv = ProtoAdapter.STRING.decode(reader)
            3 -> keyset_id = ProtoAdapter.STRING.decode(reader)
            4 -> slot = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return KeyBlockInfo(
          type = type,
          kcv = kcv,
          keyset_id = keyset_id,
          slot = slot,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields. None of the four fields is marked as redacted, so they
      // stay as they are.
      public override fun redact(value: KeyBlockInfo): KeyBlockInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Runs body against a fresh Builder and then builds, which allows construction in DSL style.
    public inline fun build(body: Builder.() -> Unit): KeyBlockInfo = Builder().apply(body).build()
  }

  /**
   * The fields start at the proto3 defaults, so an untouched builder produces the empty message.
   */
  public class Builder : Message.Builder<KeyBlockInfo, Builder>() {
    @JvmField
    public var type: KeyBlockType = KeyBlockType.KEY_BLOCK_TYPE_INVALID

    @JvmField
    public var kcv: String = ""

    @JvmField
    public var keyset_id: String = ""

    @JvmField
    public var slot: Int = 0

    public fun type(type: KeyBlockType): Builder = apply { this.type = type }

    public fun kcv(kcv: String): Builder = apply { this.kcv = kcv }

    public fun keyset_id(keyset_id: String): Builder = apply { this.keyset_id = keyset_id }

    public fun slot(slot: Int): Builder = apply { this.slot = slot }

    /**
     * buildUnknownFields returns whatever bytes were added through addUnknownFields, such as those
     * copied by newBuilder.
     */
    public override fun build(): KeyBlockInfo = KeyBlockInfo(
      type = type,
      kcv = kcv,
      keyset_id = keyset_id,
      slot = slot,
      unknownFields = buildUnknownFields()
    )
  }
}
