/*
 * Defines a proto3 message holding a single string under tag 1, along with a Builder and a
 * companion ADAPTER that follows the same pattern as the other messages in this package. An empty
 * string is not written to the wire, so decoding gives back an empty string whenever the tag is
 * missing. Bytes under tags the decoder does not recognise are kept in unknownFields, count toward
 * equality and are written back on encode.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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

class IntentPath(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "intentPath",
    schemaIndex = 0
  )
  @JvmField
  val intent_path: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntentPath, IntentPath.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.intent_path = intent_path
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unrecognised bytes take part in the comparison, so equal paths with different unknown fields
   * are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntentPath) return false
    if (unknownFields != other.unknownFields) return false
    if (intent_path != other.intent_path) return false
    return true
  }

  public override fun hashCode(): Int {
    // A zero cache value triggers a fresh computation: the unknown bytes' hash times 37, plus the
    // string hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + intent_path.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """intent_path=${sanitize(intent_path)}"""
    return result.joinToString(prefix = "IntentPath{", separator = ", ", postfix = "}")
  }

  public fun copy(intent_path: String = this.intent_path, unknownFields: ByteString =
      this.unknownFields) = IntentPath(intent_path, unknownFields)

  public class Builder : Message.Builder<IntentPath, Builder>() {
    @JvmField
    public var intent_path: String = ""

    public fun intent_path(intent_path: String): Builder {
      this.intent_path = intent_path
      return this
    }

    // Builds the message from the current path and whatever unknown fields have been added.
    public override fun build() = IntentPath(intent_path, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IntentPath> = object : ProtoAdapter<IntentPath>(
      FieldEncoding.LENGTH_DELIMITED,
      IntentPath::class,
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.IntentPath",
      Syntax.PROTO_3,
      null,
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // For example, the path "ab" costs one key byte, one length byte and 2 bytes, so 4, plus any
      // unknown bytes.
      public override fun encodedSize(value: IntentPath): Int {
        var size = value.unknownFields.size
        if (value.intent_path != "") {
          size += STRING.encodedSizeWithTag(1, value.intent_path)
        }
        return size
      }

      public override fun encode(writer: ProtoWriter, value: IntentPath) {
        if (value.intent_path != "") {
          STRING.encodeWithTag(writer, 1, value.intent_path)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the unknown bytes are written first
      // here to end up after field 1.
      public override fun encode(writer: ReverseProtoWriter, value: IntentPath) {
        writer.writeBytes(value.unknownFields)
        if (value.intent_path != "") {
          STRING.encodeWithTag(writer, 1, value.intent_path)
        }
      }

      public override fun decode(reader: ProtoReader): IntentPath {
        var intent_path: String = ""
        // A missing tag leaves the path empty, a repeated tag keeps the last string, and other
        // tags go into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> intent_path = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntentPath(intent_path, unknownFields)
      }

      // Keeps the path as it is and removes only the unknown bytes.
      public override fun redact(value: IntentPath): IntentPath = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): IntentPath = Builder().apply(body).build()
  }
}
