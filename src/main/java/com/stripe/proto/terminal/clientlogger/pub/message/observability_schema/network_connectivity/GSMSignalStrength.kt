/*
 * Holds two integer readings, rssi and bit_error_rate, as an immutable proto3 message, and
 * converts it to and from protobuf bytes through the Wire library. The companion ADAPTER does all
 * the wire work. encode and encodedSize skip any field equal to zero. decode rebuilds an instance
 * with zero for any absent tag, and keeps any tags it does not know as raw unknownFields. Builder
 * and copy derive new instances, and newBuilder followed by build round-trips every field,
 * unknownFields included.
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

public class GSMSignalStrength(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rssi: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bitErrorRate",
    schemaIndex = 1,
  )
  public val bit_error_rate: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GSMSignalStrength, GSMSignalStrength.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.bit_error_rate = bit_error_rate
    // Carrying the unknown bytes over means tags this class does not know survive a trip through a
    // Builder and are written out again on encode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GSMSignalStrength) return false
    // Unknown bytes take part in equality, so two messages with equal rssi and bit_error_rate
    // still differ when only one of them carried extra tags.
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    if (bit_error_rate != other.bit_error_rate) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a hash
    // that happens to come out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      result = result * 37 + bit_error_rate.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed, zeros included, and unknownFields are left out of the text.
    result += """rssi=$rssi"""
    result += """bit_error_rate=$bit_error_rate"""
    return result.joinToString(prefix = "GSMSignalStrength{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rssi: Int = this.rssi,
    bit_error_rate: Int = this.bit_error_rate,
    unknownFields: ByteString = this.unknownFields,
  ): GSMSignalStrength = GSMSignalStrength(rssi, bit_error_rate, unknownFields)

  public class Builder : Message.Builder<GSMSignalStrength, Builder>() {
    // @JvmField exposes the builder fields directly to Java callers, alongside the chained setters
    // below.
    @JvmField
    public var rssi: Int = 0

    @JvmField
    public var bit_error_rate: Int = 0

    public fun rssi(rssi: Int): Builder = apply {
      this.rssi = rssi
    }

    public fun bit_error_rate(bit_error_rate: Int): Builder = apply {
      this.bit_error_rate = bit_error_rate
    }

    public override fun build(): GSMSignalStrength = GSMSignalStrength(
      rssi,
      bit_error_rate,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GSMSignalStrength> = object : ProtoAdapter<GSMSignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      GSMSignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.GSMSignalStrength", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // This must agree byte for byte with encode. A zero field adds nothing, and any other value
      // costs its tag byte plus a varint: rssi 5 costs 2 bytes, but rssi -70 costs 11, because
      // protobuf sign-extends a negative int32 to a 10-byte varint.
      override fun encodedSize(`value`: GSMSignalStrength): Int {
        var size = value.unknownFields.size
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        if (value.bit_error_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2,
            value.bit_error_rate)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GSMSignalStrength): Unit {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.bit_error_rate)
        // Unknown fields go last, after the known tags in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GSMSignalStrength): Unit {
        // The reverse writer fills its buffer from the end, so fields are written here in the
        // opposite order to produce the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.bit_error_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.bit_error_rate)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      override fun decode(reader: ProtoReader): GSMSignalStrength {
        var rssi: Int = 0
        var bit_error_rate: Int = 0
        // forEachTag reads to the end of the message and returns the bytes of every tag routed to
        // readUnknownField; a repeated tag simply overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            2 -> bit_error_rate = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GSMSignalStrength(
          rssi = rssi,
          bit_error_rate = bit_error_rate,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknownFields, and rssi and bit_error_rate are kept as they are.
      override fun redact(`value`: GSMSignalStrength): GSMSignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write GSMSignalStrength.build { rssi = 3 }, with any field left unset staying
     * at zero.
     */
    public inline fun build(body: Builder.() -> Unit): GSMSignalStrength = Builder().apply(body).build()
  }
}
