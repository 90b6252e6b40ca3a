/*
 * Holds a cellular link's IP address and signal-strength percentage as an immutable proto3
 * message, with unrecognised wire fields kept alongside. Builder gathers values and build()
 * produces an instance; newBuilder() and copy() go the other way. ADAPTER handles sizing,
 * encoding, decoding and redaction. The address is treated as sensitive: toString never prints it
 * and redact() clears it.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CellularConnection(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "ipAddress",
    redacted = true,
    schemaIndex = 0
  )
  val ip_address: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "signalStrengthPercentage",
    schemaIndex = 1
  )
  val signal_strength_percentage: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CellularConnection, CellularConnection.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with every field and the retained unknown bytes, so rebuilding without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ip_address = ip_address
    builder.signal_strength_percentage = signal_strength_percentage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellularConnection) return false
    if (unknownFields != other.unknownFields) return false
    if (ip_address != other.ip_address) return false
    if (signal_strength_percentage != other.signal_strength_percentage) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
   * hash that really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ip_address.hashCode()
      result = result * 37 + signal_strength_percentage.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The address is never interpolated here, so logs show a fixed placeholder whatever it holds;
    // only the percentage appears as a real value.
    result += """ip_address=██"""
    result += """signal_strength_percentage=$signal_strength_percentage"""
    return result.joinToString(prefix = "CellularConnection{", separator = ", ", postfix = "}")
  }

  fun copy(
    ip_address: String = this.ip_address,
    signal_strength_percentage: Int = this.signal_strength_percentage,
    unknownFields: ByteString = this.unknownFields
  ): CellularConnection = CellularConnection(ip_address, signal_strength_percentage, unknownFields)

  class Builder : Message.Builder<CellularConnection, Builder>() {
    @JvmField
    var ip_address: String = ""

    @JvmField
    var signal_strength_percentage: Int = 0

    fun ip_address(ip_address: String): Builder {
      this.ip_address = ip_address
      return this
    }

    fun signal_strength_percentage(signal_strength_percentage: Int): Builder {
      this.signal_strength_percentage = signal_strength_percentage
      return this
    }

    // Unknown fields collected on the builder are carried into the new instance, so fields this
    // class does not know survive a decode/rebuild round trip.
    override fun build(): CellularConnection = CellularConnection(
      ip_address = ip_address,
      signal_strength_percentage = signal_strength_percentage,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CellularConnection> = object : ProtoAdapter<CellularConnection>(
      FieldEncoding.LENGTH_DELIMITED, 
      CellularConnection::class, 
      "type.googleapis.com/com.stripe.proto.model.common.CellularConnection", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/common/device_model.proto"
    ) {
      override fun encodedSize(`value`: CellularConnection): Int {
        var size = value.unknownFields.size
        // Following proto3 identity omission, a field still at its default adds nothing to the
        // size and is left out by both encoders.
        if (value.ip_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
        if (value.signal_strength_percentage != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.signal_strength_percentage)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CellularConnection) {
        if (value.ip_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
        if (value.signal_strength_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.signal_strength_percentage)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order;
      // the output still reads tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: CellularConnection) {
        writer.writeBytes(value.unknownFields)
        if (value.signal_strength_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.signal_strength_percentage)
        if (value.ip_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
      }

      override fun decode(reader: ProtoReader): CellularConnection {
        var ip_address: String = ""
        var signal_strength_percentage: Int = 0
        // Fields never seen keep their defaults; if a tag appears more than once, the last value
        // read wins; other tags are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ip_address = ProtoAdapter.STRING.decode(reader)
            2 -> signal_strength_percentage = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CellularConnection(
          ip_address = ip_address,
          signal_strength_percentage = signal_strength_percentage,
          unknownFields = unknownFields
        )
      }

      // Only the address is wiped, and unknown fields are dropped because they could hold
      // anything; the signal percentage is kept.
      override fun redact(`value`: CellularConnection): CellularConnection = value.copy(
        ip_address = "",
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): CellularConnection = Builder().apply(body).build()
  }
}
