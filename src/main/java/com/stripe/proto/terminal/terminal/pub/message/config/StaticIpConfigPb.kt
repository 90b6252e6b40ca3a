/*
 * Holds a static IP setup (address, netmask, gateway and two DNS servers) as an immutable proto3
 * message, and converts it to and from the Wire binary format. Instances come from the
 * constructor, copy, the Builder or the companion build block, and newBuilder goes the other way,
 * carrying every field plus any unknown bytes. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction. The empty-string checks must stay the same in encodedSize and both
 * encode methods, so the computed length matches the bytes written. Every field except netmask is
 * marked redacted, and toString and redact both follow that marking.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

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

/**
 * Contains information about a static Ip connection.
 */
class StaticIpConfigPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "ipAddress",
    schemaIndex = 0
  )
  val ip_address: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val netmask: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 2,
  )
  val gateway: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "dns1",
    schemaIndex = 3
  )
  val dns_1: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "dns2",
    schemaIndex = 4
  )
  val dns_2: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StaticIpConfigPb, StaticIpConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields into the builder as well, so a round trip through Builder.build keeps
   * tags this class does not model instead of dropping them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ip_address = ip_address
    builder.netmask = netmask
    builder.gateway = gateway
    builder.dns_1 = dns_1
    builder.dns_2 = dns_2
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same five strings but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StaticIpConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    if (ip_address != other.ip_address) return false
    if (netmask != other.netmask) return false
    if (gateway != other.gateway) return false
    if (dns_1 != other.dns_1) return false
    if (dns_2 != other.dns_2) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 is recomputed on every call. It folds each part as result * 37
   * + next, starting from the unknown fields, in the same order that equals compares them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ip_address.hashCode()
      result = result * 37 + netmask.hashCode()
      result = result * 37 + gateway.hashCode()
      result = result * 37 + dns_1.hashCode()
      result = result * 37 + dns_2.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every redacted field prints as two block characters whatever its value, even when empty, and
   * only netmask shows its real value, run through sanitize first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "ip_address=\u2588\u2588"
    result += "netmask=${sanitize(netmask)}"
    result += "gateway=\u2588\u2588"
    result += "dns_1=\u2588\u2588"
    result += "dns_2=\u2588\u2588"
    return result.joinToString(prefix = "StaticIpConfigPb{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including the unknown fields. redact relies
   * on this to clear only some fields.
   */
  fun copy(
    ip_address: String = this.ip_address,
    netmask: String = this.netmask,
    gateway: String = this.gateway,
    dns_1: String = this.dns_1,
    dns_2: String = this.dns_2,
    unknownFields: ByteString = this.unknownFields
  ): StaticIpConfigPb =
      StaticIpConfigPb(ip_address, netmask, gateway, dns_1, dns_2, unknownFields)

  /**
   * Each field starts at the empty string, the proto3 default, so a field never set builds the
   * same value that decode gives for a tag missing from the wire.
   */
  class Builder : Message.Builder<StaticIpConfigPb, Builder>() {
    @JvmField
    var ip_address: String = ""

    @JvmField
    var netmask: String = ""

    @JvmField
    var gateway: String = ""

    @JvmField
    var dns_1: String = ""

    @JvmField
    var dns_2: String = ""

    fun ip_address(ip_address: String): Builder {
      this.ip_address = ip_address
      return this
    }

    fun netmask(netmask: String): Builder {
      this.netmask = netmask
      return this
    }

    fun gateway(gateway: String): Builder {
      this.gateway = gateway
      return this
    }

    fun dns_1(dns_1: String): Builder {
      this.dns_1 = dns_1
      return this
    }

    fun dns_2(dns_2: String): Builder {
      this.dns_2 = dns_2
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, for example those copied
    // in by newBuilder.
    override fun build(): StaticIpConfigPb = StaticIpConfigPb(ip_address, netmask, gateway, dns_1,
        dns_2, buildUnknownFields())
  }

  companion object {
    /**
     * Uses LENGTH_DELIMITED because the message is written as a length-prefixed byte block when
     * nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StaticIpConfigPb> = object : ProtoAdapter<StaticIpConfigPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      StaticIpConfigPb::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.StaticIpConfigPb", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/static_ip_config.proto"
    ) {
      override fun encodedSize(value: StaticIpConfigPb): Int {
        var size = value.unknownFields.size
        if (value.ip_address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
        if (value.netmask != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.netmask)
        if (value.gateway != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.gateway)
        if (value.dns_1 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.dns_1)
        if (value.dns_2 != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.dns_2)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StaticIpConfigPb) {
        if (value.ip_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
        if (value.netmask != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.netmask)
        if (value.gateway != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gateway)
        if (value.dns_1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dns_1)
        if (value.dns_2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dns_2)
        // Unknown fields go after the known ones, which are written in tag order 1 to 5.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the steps run in mirror order:
      // unknown bytes first, then tags 5 down to 1. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: StaticIpConfigPb) {
        writer.writeBytes(value.unknownFields)
        if (value.dns_2 != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dns_2)
        if (value.dns_1 != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.dns_1)
        if (value.gateway != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.gateway)
        if (value.netmask != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.netmask)
        if (value.ip_address != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
      }

      // A tag that appears twice overwrites its earlier value, so the last one wins. nextTag
      // returns -1 at the end of this message, which ends the loop.
      override fun decode(reader: ProtoReader): StaticIpConfigPb {
        val token_ = reader.beginMessage()
        var ip_address: String = ""
        var netmask: String = ""
        var gateway: String = ""
        var dns_1: String = ""
        var dns_2: String = ""
        while (true) {
          when (val tag = reader.nextTag()) {
            1 -> ip_address = ProtoAdapter.STRING.decode(reader)
            2 -> netmask = ProtoAdapter.STRING.decode(reader)
            3 -> gateway = ProtoAdapter.STRING.decode(reader)
            4 -> dns_1 = ProtoAdapter.STRING.decode(reader)
            5 -> dns_2 = ProtoAdapter.STRING.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return StaticIpConfigPb(
          ip_address = ip_address,
          netmask = netmask,
          gateway = gateway,
          dns_1 = dns_1,
          dns_2 = dns_2,
          unknownFields = reader.endMessageAndGetUnknownFields(token_)
        )
      }

      // Clears the four redacted fields and any unknown bytes, but keeps netmask, the only field
      // not marked redacted.
      override fun redact(value: StaticIpConfigPb): StaticIpConfigPb = value.copy(
        ip_address = "",
        gateway = "",
        dns_1 = "",
        dns_2 = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the body block on a fresh Builder and then builds, so a field the block does not set
     * stays empty.
     */
    fun build(body: Builder.() -> Unit): StaticIpConfigPb {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
