/*
 * Holds three optional nested messages, one for the library version and two for devices, and turns
 * them into proto3 bytes and back using Wire. Instances are immutable. Changes go through
 * newBuilder or copy, and Builder.build returns a new message. The companion ADAPTER does all the
 * wire work: encodedSize and encode pass each present field to the nested type's own ADAPTER under
 * tags 1 to 3, decode rebuilds an instance from the tags it reads, and redact recurses into the
 * nested messages. Tags not declared here stay in unknownFields through decode, builders, copy and
 * encode, so bytes from a newer schema survive a round trip.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * The terminal user agent: the SDK version, the POS device and, when one is connected, the
 * reader device.
 */
public class TerminalUserAgent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val lib_version: VersionInfoPb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val pos_device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val terminal_device_info: DeviceInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TerminalUserAgent, TerminalUserAgent.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every field and the unknown bytes, so calling build on an unchanged
   * builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.lib_version = lib_version
    builder.pos_device_info = pos_device_info
    builder.terminal_device_info = terminal_device_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two agents with the same three fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TerminalUserAgent) return false
    if (unknownFields != other.unknownFields) return false
    if (lib_version != other.lib_version) return false
    if (pos_device_info != other.pos_device_info) return false
    if (terminal_device_info != other.terminal_device_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * hash that really comes out as 0 is recomputed on every call. Absent fields contribute 0 and
   * are mixed in with the factor 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (lib_version?.hashCode() ?: 0)
      result = result * 37 + (pos_device_info?.hashCode() ?: 0)
      result = result * 37 + (terminal_device_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so with none set the text is TerminalUserAgent{}. Unknown
   * bytes are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (lib_version != null) result += """lib_version=$lib_version"""
    if (pos_device_info != null) result += """pos_device_info=$pos_device_info"""
    if (terminal_device_info != null) result += """terminal_device_info=$terminal_device_info"""
    return result.joinToString(prefix = "TerminalUserAgent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, unknownFields included.
   */
  public fun copy(
    lib_version: VersionInfoPb? = this.lib_version,
    pos_device_info: DeviceInfo? = this.pos_device_info,
    terminal_device_info: DeviceInfo? = this.terminal_device_info,
    unknownFields: ByteString = this.unknownFields,
  ): TerminalUserAgent = TerminalUserAgent(lib_version, pos_device_info, terminal_device_info, unknownFields)

  /**
   * Assembles a message one field at a time. Each setter returns the builder for chaining and
   * accepts null to clear its field.
   */
  public class Builder : Message.Builder<TerminalUserAgent, Builder>() {
    @JvmField
    public var lib_version: VersionInfoPb? = null

    @JvmField
    public var pos_device_info: DeviceInfo? = null

    @JvmField
    public var terminal_device_info: DeviceInfo? = null

    public fun lib_version(lib_version: VersionInfoPb?): Builder {
      this.lib_version = lib_version
      return this
    }

    public fun pos_device_info(pos_device_info: DeviceInfo?): Builder {
      this.pos_device_info = pos_device_info
      return this
    }

    public fun terminal_device_info(terminal_device_info: DeviceInfo?): Builder {
      this.terminal_device_info = terminal_device_info
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those that
    // newBuilder copied in.
    override fun build(): TerminalUserAgent = TerminalUserAgent(
      lib_version = lib_version,
      pos_device_info = pos_device_info,
      terminal_device_info = terminal_device_info,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TerminalUserAgent> = object : ProtoAdapter<TerminalUserAgent>(
      FieldEncoding.LENGTH_DELIMITED,
      TerminalUserAgent::class,
      "type.googleapis.com/com.stripe.proto.model.rest.TerminalUserAgent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/user_agent.proto"
    ) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so absent fields add nothing. With all
      // three null, the size is just the length of the unknown bytes.
      override fun encodedSize(`value`: TerminalUserAgent): Int {
        var size = value.unknownFields.size
        size += VersionInfoPb.ADAPTER.encodedSizeWithTag(1, value.lib_version)
        size += DeviceInfo.ADAPTER.encodedSizeWithTag(2, value.pos_device_info)
        size += DeviceInfo.ADAPTER.encodedSizeWithTag(3, value.terminal_device_info)
        return size
      }

      // Writes tags 1, 2 and 3 and then the unknown bytes, the same parts that encodedSize
      // measured.
      override fun encode(writer: ProtoWriter, `value`: TerminalUserAgent) {
        VersionInfoPb.ADAPTER.encodeWithTag(writer, 1, value.lib_version)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 2, value.pos_device_info)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 3, value.terminal_device_info)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
      // forward encoder. The finished bytes still read tag 1 first and the unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: TerminalUserAgent) {
        writer.writeBytes(value.unknownFields)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 3, value.terminal_device_info)
        DeviceInfo.ADAPTER.encodeWithTag(writer, 2, value.pos_device_info)
        VersionInfoPb.ADAPTER.encodeWithTag(writer, 1, value.lib_version)
      }

      // Each field starts null and stays null if its tag never appears. A repeated tag overwrites
      // the earlier value rather than merging with it.
      override fun decode(reader: ProtoReader): TerminalUserAgent {
        var lib_version: VersionInfoPb? = null
        var pos_device_info: DeviceInfo? = null
        var terminal_device_info: DeviceInfo? = null
        // forEachTag reads to the end of the message and returns the bytes that readUnknownField
        // gathered for tags other than 1 to 3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> lib_version = VersionInfoPb.ADAPTER.decode(reader)
            2 -> pos_device_info = DeviceInfo.ADAPTER.decode(reader)
            3 -> terminal_device_info = DeviceInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TerminalUserAgent(
          lib_version = lib_version,
          pos_device_info = pos_device_info,
          terminal_device_info = terminal_device_info,
          unknownFields = unknownFields
        )
      }

      // Each present nested message goes through its own adapter's redact, and the unknown bytes
      // are dropped entirely.
      override fun redact(`value`: TerminalUserAgent): TerminalUserAgent = value.copy(
        lib_version = value.lib_version?.let(VersionInfoPb.ADAPTER::redact),
        pos_device_info = value.pos_device_info?.let(DeviceInfo.ADAPTER::redact),
        terminal_device_info = value.terminal_device_info?.let(DeviceInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the Serializable Message base class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that runs body on a new Builder and then builds it. JvmSynthetic
     * hides it from Java callers.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TerminalUserAgent = Builder().apply(body).build()
  }
}
