/*
 * Treats the whole message body as opaque bytes. decode sends every tag to readUnknownField,
 * encode writes those bytes back unchanged, and encodedSize is just their length. Equality,
 * hashing and builders all depend on that single ByteString. redact therefore leaves a message
 * with no content at all.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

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
 * Cellular details reported with the connection details. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class CellularContext(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CellularContext, CellularContext.Builder>(ADAPTER, unknownFields) {
  /**
   * The only state is the unknown bytes, so copying them into the builder is enough to rebuild an
   * equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellularContext) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash of the unknown bytes in the inherited hashCode field; 0 means not yet
   * computed.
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
   * The list stays empty, so the output is always CellularContext{}, whatever bytes are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "CellularContext{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CellularContext = CellularContext(unknownFields)

  public class Builder : Message.Builder<CellularContext, Builder>() {
    override fun build(): CellularContext = CellularContext(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CellularContext> = object : ProtoAdapter<CellularContext>(
      FieldEncoding.LENGTH_DELIMITED,
      CellularContext::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/message/observability_schema/network_connectivity.proto"
    ) {
      // Size is only the length of the held bytes, for example 7 bytes held gives 7.
      override fun encodedSize(`value`: CellularContext): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CellularContext) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write there is nothing to reorder, so the reverse encode matches the forward
      // one.
      override fun encode(writer: ReverseProtoWriter, `value`: CellularContext) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only an else branch, so every tag, whatever its number, is kept as unknown
      // bytes.
      override fun decode(reader: ProtoReader): CellularContext {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CellularContext(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes removes all content, so the result equals a default
      // CellularContext().
      override fun redact(`value`: CellularContext): CellularContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CellularContext = Builder().apply(body).build()
  }
}
