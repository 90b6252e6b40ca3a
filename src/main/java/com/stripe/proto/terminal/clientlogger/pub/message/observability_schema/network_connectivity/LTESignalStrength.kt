/*
 * Holds three integer readings, rssi, rsrp and rsrq, as an immutable proto3 message on tags 1 to
 * 3, and serialises it with the Wire library through the companion ADAPTER. On encode, any field
 * equal to zero is omitted, and on decode, a missing tag comes back as zero, so zero and absent
 * cannot be told apart. Tags outside 1 to 3 are kept as unknownFields and written back out after
 * the known ones. newBuilder copies every value into a Builder, and build turns it back into a new
 * message.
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

public class LTESignalStrength(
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
    schemaIndex = 1,
  )
  public val rsrp: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val rsrq: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LTESignalStrength, LTESignalStrength.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.rsrp = rsrp
    builder.rsrq = rsrq
    // Without this step, any unrecognised tags read by decode would be lost when a message is
    // edited through its builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LTESignalStrength) return false
    // Unknown bytes are compared as well, so equal readings with different extra tags make unequal
    // messages.
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    if (rsrp != other.rsrp) return false
    if (rsrq != other.rsrq) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with zero meaning not yet computed. Each
   * step multiplies by 37 before adding the next field, so the order of the fields changes the
   * result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      result = result * 37 + rsrp.hashCode()
      result = result * 37 + rsrq.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    result += """rsrp=$rsrp"""
    // All three fields are printed even when zero, while unknownFields never appear.
    result += """rsrq=$rsrq"""
    return result.joinToString(prefix = "LTESignalStrength{", separator = ", ", postfix = "}")
  }

  public fun copy(
    rssi: Int = this.rssi,
    rsrp: Int = this.rsrp,
    rsrq: Int = this.rsrq,
    unknownFields: ByteString = this.unknownFields,
  ): LTESignalStrength = LTESignalStrength(rssi, rsrp, rsrq, unknownFields)

  public class Builder : Message.Builder<LTESignalStrength, Builder>() {
    // Builder fields start at zero, the same as the proto3 default, so an untouched field is not
    // encoded at all.
    @JvmField
    public var rssi: Int = 0

    @JvmField
    public var rsrp: Int = 0

    @JvmField
    public var rsrq: Int = 0

    public fun rssi(rssi: Int): Builder = apply {
      this.rssi = rssi
    }

    public fun rsrp(rsrp: Int): Builder = apply {
      this.rsrp = rsrp
    }

    public fun rsrq(rsrq: Int): Builder = apply {
      this.rsrq = rsrq
    }

    public override fun build(): LTESignalStrength = LTESignalStrength(
      rssi,
      rsrp,
      rsrq,
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<LTESignalStrength> = object : ProtoAdapter<LTESignalStrength>(
      FieldEncoding.LENGTH_DELIMITED, 
      LTESignalStrength::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.network_connectivity.LTESignalStrength", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/network_connectivity/network_connectivity_model.proto"
    ) {
      // This sum must match what encode writes. For example, rssi 0, rsrp -100 and rsrq -10 give 0
      // + 11 + 11 = 22 bytes plus any unknown bytes, since each negative int32 takes a 1-byte tag
      // and a 10-byte sign-extended varint.
      override fun encodedSize(`value`: LTESignalStrength): Int {
        var size = value.unknownFields.size
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        if (value.rsrp != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.rsrp)
        if (value.rsrq != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rsrq)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LTESignalStrength): Unit {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        if (value.rsrp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rsrp)
        if (value.rsrq != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rsrq)
        // Raw unknown bytes follow the known tags, so the known fields stay in tag order 1, 2, 3.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: LTESignalStrength): Unit {
        // ReverseProtoWriter builds its output back to front, so writing the unknown bytes first
        // and then tags 3, 2, 1 yields the same layout as the forward encode above.
        writer.writeBytes(value.unknownFields)
        if (value.rsrq != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rsrq)
        if (value.rsrp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.rsrp)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      override fun decode(reader: ProtoReader): LTESignalStrength {
        var rssi: Int = 0
        var rsrp: Int = 0
        var rsrq: Int = 0
        // forEachTag returns the unknown bytes it gathered. When the same tag appears twice, the
        // value read last is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            2 -> rsrp = ProtoAdapter.INT32.decode(reader)
            3 -> rsrq = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LTESignalStrength(
          rssi = rssi,
          rsrp = rsrp,
          rsrq = rsrq,
          unknownFields = unknownFields
        )
      }

      // Only the unknownFields are cleared by redaction; the three readings pass through
      // unchanged.
      override fun redact(`value`: LTESignalStrength): LTESignalStrength = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds in one expression, for example LTESignalStrength.build { rsrp = -100 }, which leaves
     * rssi and rsrq at zero.
     */
    public inline fun build(body: Builder.() -> Unit): LTESignalStrength = Builder().apply(body).build()
  }
}
