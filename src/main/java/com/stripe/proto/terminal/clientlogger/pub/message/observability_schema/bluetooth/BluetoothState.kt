/*
 * Holds one signed RSSI integer as a proto3 message and converts it to and from the protobuf wire
 * format through the companion ADAPTER. Instances are immutable: copy and the Builder produce new
 * ones, and newBuilder seeds a Builder from an existing instance, including its unknown fields.
 * Encoding skips rssi when it is zero, so a message decoded without tag 1 and one built with rssi
 * set to zero compare equal. Unknown fields read during decode are kept, written back on encode,
 * and count in equals and hashCode.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.bluetooth

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The structured state of the terminal's bluetooth module at a given point in
 * time.
 */
public class BluetoothState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val rssi: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BluetoothState, BluetoothState.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rssi = rssi
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BluetoothState) return false
    if (unknownFields != other.unknownFields) return false
    if (rssi != other.rssi) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rssi.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rssi=$rssi"""
    return result.joinToString(prefix = "BluetoothState{", separator = ", ", postfix = "}")
  }

  public fun copy(rssi: Int = this.rssi, unknownFields: ByteString = this.unknownFields):
      BluetoothState = BluetoothState(rssi, unknownFields)

  public class Builder : Message.Builder<BluetoothState, Builder>() {
    @JvmField
    public var rssi: Int = 0

    public fun rssi(rssi: Int): Builder {
      this.rssi = rssi
      return this
    }

    public override fun build(): BluetoothState = BluetoothState(
      rssi = rssi,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BluetoothState> = object :
        ProtoAdapter<BluetoothState>(
      FieldEncoding.LENGTH_DELIMITED, 
      BluetoothState::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.bluetooth.BluetoothState",
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/bluetooth/bluetooth_model.proto"
    ) {
      public override fun encodedSize(value: BluetoothState): Int {
        var size = value.unknownFields.size
        // A zero rssi adds nothing. A negative int32 is written as a ten byte varint, so rssi =
        // -60 gives 1 tag byte plus 10 = 11 bytes, while rssi = 5 gives 2.
        if (value.rssi != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.rssi)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BluetoothState) {
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // to land after field 1 in the final bytes, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: BluetoothState) {
        writer.writeBytes(value.unknownFields)
        if (value.rssi != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.rssi)
      }

      public override fun decode(reader: ProtoReader): BluetoothState {
        var rssi: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins; every other tag is kept
            // as an unknown field.
            1 -> rssi = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BluetoothState(
          rssi = rssi,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips unknown fields; rssi is kept unchanged.
      public override fun redact(value: BluetoothState): BluetoothState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creates a Builder, runs the lambda on it and builds, so any field the lambda leaves unset
     * keeps its default.
     */
    public fun build(body: Builder.() -> Unit): BluetoothState =
        Builder().apply(body).build()
  }
}
