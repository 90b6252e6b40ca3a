/*
 * Proto3 message holding one optional nested CellularConnection under tag 1, with a Builder, copy
 * and a companion ADAPTER. Sizing, encoding, decoding and redaction all pass the nested value to
 * CellularConnection.ADAPTER and add only the tag, the framing and this message's own unknown
 * bytes. Null stands for "absent": it is skipped when encoding, is what decode yields when tag 1
 * never appears, and is left out of toString.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CellularConnectivityChanged(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularConnection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cellularConnection",
    schemaIndex = 0
  )
  val cellular_connection: CellularConnection? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CellularConnectivityChanged, CellularConnectivityChanged.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The nested message reference is handed to the builder as it is, along with the retained
   * unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cellular_connection = cellular_connection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The nested value is compared with its own equals, so null matches only null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellularConnectivityChanged) return false
    if (unknownFields != other.unknownFields) return false
    if (cellular_connection != other.cellular_connection) return false
    return true
  }

  /**
   * Cached the same way as other messages, with 0 meaning "not computed", and a null nested value
   * adds 0 after the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (cellular_connection?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * With no nested value and no fields to show, the output is just CellularConnectivityChanged{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (cellular_connection != null) result += """cellular_connection=$cellular_connection"""
    return result.joinToString(prefix = "CellularConnectivityChanged{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitting an argument keeps the current value, while passing null explicitly clears the nested
   * connection.
   */
  fun copy(
    cellular_connection: CellularConnection? = this.cellular_connection,
    unknownFields: ByteString = this.unknownFields
  ): CellularConnectivityChanged = CellularConnectivityChanged(cellular_connection, unknownFields)

  /**
   * The single nullable field starts as null, so build() on an untouched builder yields an empty
   * message.
   */
  class Builder : Message.Builder<CellularConnectivityChanged, Builder>() {
    @JvmField
    var cellular_connection: CellularConnection? = null

    fun cellular_connection(cellular_connection: CellularConnection?): Builder {
      this.cellular_connection = cellular_connection
      return this
    }

    // Combines the nested value with whatever unknown bytes were added to the builder.
    override fun build(): CellularConnectivityChanged = CellularConnectivityChanged(
      cellular_connection = cellular_connection,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED proto3 adapter whose type URL and proto path name the schema this message
     * comes from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CellularConnectivityChanged> = object :
        ProtoAdapter<CellularConnectivityChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      CellularConnectivityChanged::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularConnectivityChanged", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // The nested adapter's encodedSizeWithTag accounts for the tag, the length prefix and the
      // nested body, and this is added to the raw count of unknown bytes.
      override fun encodedSize(value: CellularConnectivityChanged): Int {
        var size = value.unknownFields.size
        if (value.cellular_connection != null) size +=
            CellularConnection.ADAPTER.encodedSizeWithTag(1, value.cellular_connection)
        return size
      }

      // The known field is written before the unknown bytes, matching the order the reverse
      // encoder produces.
      override fun encode(writer: ProtoWriter, value: CellularConnectivityChanged) {
        if (value.cellular_connection != null) CellularConnection.ADAPTER.encodeWithTag(writer, 1,
            value.cellular_connection)
        writer.writeBytes(value.unknownFields)
      }

      // The steps are reversed because ReverseProtoWriter writes back to front, so the output
      // bytes still read as tag 1 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CellularConnectivityChanged) {
        writer.writeBytes(value.unknownFields)
        if (value.cellular_connection != null) CellularConnection.ADAPTER.encodeWithTag(writer, 1,
            value.cellular_connection)
      }

      // Each time tag 1 is seen, the nested adapter decodes its length-prefixed block and the
      // result overwrites the local. Any other tag is kept as unknown bytes in the value
      // forEachTag returns.
      override fun decode(reader: ProtoReader): CellularConnectivityChanged {
        var cellular_connection: CellularConnection? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> cellular_connection = CellularConnection.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CellularConnectivityChanged(
          cellular_connection = cellular_connection,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into the nested message through its own adapter's redact, then drops
      // this message's unknown bytes. A null nested value stays null.
      override fun redact(value: CellularConnectivityChanged): CellularConnectivityChanged =
          value.copy(
        cellular_connection = value.cellular_connection?.let(CellularConnection.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder before building, e.g. build { cellular_connection = c }
     * wraps c with no unknown bytes.
     */
    fun build(body: Builder.() -> Unit): CellularConnectivityChanged {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
