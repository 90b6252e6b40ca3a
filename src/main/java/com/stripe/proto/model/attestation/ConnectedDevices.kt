/*
 * Represents a protobuf message holding two repeated lists, one of USB devices (tag 1) and one of
 * USB hosts (tag 2), as an immutable Wire message with a mutable Builder and a companion ADAPTER.
 * Decoding collects each field into a mutable list, and the constructor then copies those lists
 * into immutable ones. Encoding writes tag 1, then tag 2, then any unknown fields; the reverse
 * writer emits the same data in the opposite order. Tags the adapter does not recognize are kept
 * as raw bytes in unknownFields, so they survive a decode and re-encode round trip.
 */
package com.stripe.proto.model.attestation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class ConnectedDevices(
  usb_devices: List<UsbDevice> = emptyList(),
  usb_hosts: List<UsbHost> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConnectedDevices, ConnectedDevices.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.attestation.UsbDevice#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usbDevices",
    schemaIndex = 0,
  )
  /**
   * The constructor copies the caller's list, so later changes to that list, such as to decode's
   * mutable list, cannot reach the message.
   */
  public val usb_devices: List<UsbDevice> = immutableCopyOf("usb_devices", usb_devices)

  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.attestation.UsbHost#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "usbHosts",
    schemaIndex = 1,
  )
  public val usb_hosts: List<UsbHost> = immutableCopyOf("usb_hosts", usb_hosts)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder can share these lists because they are immutable and its setters replace them
    // rather than mutate them.
    builder.usb_devices = usb_devices
    builder.usb_hosts = usb_hosts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConnectedDevices) return false
    // unknownFields takes part in equality, so two messages with equal lists but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (usb_devices != other.usb_devices) return false
    if (usb_hosts != other.usb_hosts) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached field inherited from Message, and 0 means the hash has not been
    // computed yet. A hash that really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + usb_devices.hashCode()
      result = result * 37 + usb_hosts.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with both lists empty prints as "ConnectedDevices{}".
    if (usb_devices.isNotEmpty()) result += """usb_devices=$usb_devices"""
    if (usb_hosts.isNotEmpty()) result += """usb_hosts=$usb_hosts"""
    return result.joinToString(prefix = "ConnectedDevices{", separator = ", ", postfix = "}")
  }

  /**
   * copy goes through the constructor, so any list passed in is copied again.
   */
  public fun copy(
    usb_devices: List<UsbDevice> = this.usb_devices,
    usb_hosts: List<UsbHost> = this.usb_hosts,
    unknownFields: ByteString = this.unknownFields,
  ): ConnectedDevices = ConnectedDevices(usb_devices, usb_hosts, unknownFields)

  public class Builder : Message.Builder<ConnectedDevices, Builder>() {
    @JvmField
    public var usb_devices: List<UsbDevice> = emptyList()

    @JvmField
    public var usb_hosts: List<UsbHost> = emptyList()

    public fun usb_devices(usb_devices: List<UsbDevice>): Builder {
      // The list is checked for null elements before it is stored; build() does the immutable
      // copy.
      checkElementsNotNull(usb_devices)
      this.usb_devices = usb_devices
      return this
    }

    public fun usb_hosts(usb_hosts: List<UsbHost>): Builder {
      checkElementsNotNull(usb_hosts)
      this.usb_hosts = usb_hosts
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, including those
    // carried over by newBuilder.
    public override fun build(): ConnectedDevices = ConnectedDevices(
      usb_devices = usb_devices,
      usb_hosts = usb_hosts,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConnectedDevices> = object :
        ProtoAdapter<ConnectedDevices>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConnectedDevices::class, 
      "type.googleapis.com/com.stripe.proto.model.attestation.ConnectedDevices", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/attestation/attestation_model.proto"
    ) {
      // The size is the raw unknown-field bytes plus each element's tagged, length-prefixed size.
      // An empty list adds 0.
      public override fun encodedSize(`value`: ConnectedDevices): Int {
        var size = value.unknownFields.size
        size += UsbDevice.ADAPTER.asRepeated().encodedSizeWithTag(1, value.usb_devices)
        size += UsbHost.ADAPTER.asRepeated().encodedSizeWithTag(2, value.usb_hosts)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ConnectedDevices) {
        UsbDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.usb_devices)
        UsbHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usb_hosts)
        // Unknown fields go last, after the known tags, which matches the size counted in
        // encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer needs the fields in descending tag order.
      public override fun encode(writer: ReverseProtoWriter, `value`: ConnectedDevices) {
        writer.writeBytes(value.unknownFields)
        UsbHost.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.usb_hosts)
        UsbDevice.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.usb_devices)
      }

      public override fun decode(reader: ProtoReader): ConnectedDevices {
        var usb_devices: MutableList<UsbDevice> = mutableListOf()
        var usb_hosts: MutableList<UsbHost> = mutableListOf()
        // forEachTag loops until the message ends and returns the bytes that readUnknownField
        // captured for unrecognized tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element. Repeated entries therefore build up in
            // the order they appear on the wire, even if tag 2 entries come between them.
            1 -> usb_devices.add(UsbDevice.ADAPTER.decode(reader))
            2 -> usb_hosts.add(UsbHost.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ConnectedDevices(
          usb_devices = usb_devices,
          usb_hosts = usb_hosts,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted with its own adapter, and the unknown bytes are dropped.
      public override fun redact(`value`: ConnectedDevices): ConnectedDevices = value.copy(
        usb_devices = value.usb_devices.redactElements(UsbDevice.ADAPTER),
        usb_hosts = value.usb_hosts.redactElements(UsbHost.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda configures a fresh Builder and then builds it, for example ConnectedDevices.build
     * { usb_hosts = hosts }.
     */
    public fun build(body: Builder.() -> Unit): ConnectedDevices {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
