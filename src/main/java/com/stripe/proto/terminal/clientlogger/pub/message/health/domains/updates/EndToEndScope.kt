package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates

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
 * End-to-end timing of a reader software update. No caller sets a member yet, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class EndToEndScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EndToEndScope, EndToEndScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EndToEndScope) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EndToEndScope{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): EndToEndScope = EndToEndScope(unknownFields)

  public class Builder : Message.Builder<EndToEndScope, Builder>() {
    override fun build(): EndToEndScope = EndToEndScope(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EndToEndScope> = object : ProtoAdapter<EndToEndScope>(
      FieldEncoding.LENGTH_DELIMITED,
      EndToEndScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/health/domains/updates/updates.proto"
    ) {
      override fun encodedSize(`value`: EndToEndScope): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EndToEndScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: EndToEndScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EndToEndScope {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return EndToEndScope(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: EndToEndScope): EndToEndScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): EndToEndScope = Builder().apply(body).build()
  }
}
