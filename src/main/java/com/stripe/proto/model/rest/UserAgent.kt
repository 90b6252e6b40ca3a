/*
 * Carries three proto3 string fields that identify a REST client and converts them to and from
 * bytes through the companion ADAPTER. Each field defaults to the empty string. Under proto3
 * identity omission an empty string is never written and reads back as empty, so an empty field
 * and an unset field cannot be told apart. Builders and copy produce new immutable instances.
 * Unrecognised tags ride along in unknownFields, while redact removes only those bytes.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Who makes a REST request: the client type and version and the device uuid.
 */
public class UserAgent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val clientType: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val clientVersion: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val deviceUuid: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserAgent, UserAgent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three strings and the unknown bytes, so an unchanged builder rebuilds an equal
   * agent.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clientType = clientType
    builder.clientVersion = clientVersion
    builder.deviceUuid = deviceUuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * All three strings and the unknown bytes must match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAgent) return false
    if (unknownFields != other.unknownFields) return false
    if (clientType != other.clientType) return false
    if (clientVersion != other.clientVersion) return false
    if (deviceUuid != other.deviceUuid) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 marking "not computed". The strings are
   * never null here, so each term uses the string's own hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clientType.hashCode()
      result = result * 37 + clientVersion.hashCode()
      result = result * 37 + deviceUuid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is printed, empty or not, and each value passes through Wire's sanitize first.
   * Unknown bytes are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clientType=${sanitize(clientType)}"""
    result += """clientVersion=${sanitize(clientVersion)}"""
    result += """deviceUuid=${sanitize(deviceUuid)}"""
    return result.joinToString(prefix = "UserAgent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    clientType: String = this.clientType,
    clientVersion: String = this.clientVersion,
    deviceUuid: String = this.deviceUuid,
    unknownFields: ByteString = this.unknownFields,
  ): UserAgent = UserAgent(clientType, clientVersion, deviceUuid, unknownFields)

  /**
   * Fields start empty to mirror the proto3 defaults, so building a fresh builder gives an agent
   * that encodes to no bytes.
   */
  public class Builder : Message.Builder<UserAgent, Builder>() {
    @JvmField
    public var clientType: String = ""

    @JvmField
    public var clientVersion: String = ""

    @JvmField
    public var deviceUuid: String = ""

    public fun clientType(clientType: String): Builder {
      this.clientType = clientType
      return this
    }

    public fun clientVersion(clientVersion: String): Builder {
      this.clientVersion = clientVersion
      return this
    }

    public fun deviceUuid(deviceUuid: String): Builder {
      this.deviceUuid = deviceUuid
      return this
    }

    // The unknown bytes come from addUnknownFields, for example those that newBuilder copied in.
    override fun build(): UserAgent = UserAgent(
      clientType = clientType,
      clientVersion = clientVersion,
      deviceUuid = deviceUuid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserAgent> = object : ProtoAdapter<UserAgent>(
      FieldEncoding.LENGTH_DELIMITED,
      UserAgent::class,
      "type.googleapis.com/com.stripe.proto.model.rest.UserAgent",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/rest/user_agent.proto"
    ) {
      // Only non-empty strings are counted, matching the encoders. Example: a clientType of "pos"
      // alone costs one key byte, one length byte and three data bytes, 5 in all, plus any unknown
      // bytes.
      override fun encodedSize(`value`: UserAgent): Int {
        var size = value.unknownFields.size
        if (value.clientType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientType)
        if (value.clientVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientVersion)
        if (value.deviceUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.deviceUuid)
        return size
      }

      // Skips each empty string, so an agent with all fields empty writes only its unknown bytes.
      // These conditions must stay in step with encodedSize, or the written length will not match
      // the measured one.
      override fun encode(writer: ProtoWriter, `value`: UserAgent) {
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientType)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientVersion)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceUuid)
        writer.writeBytes(value.unknownFields)
      }

      // Uses the same checks as the forward encoder in reverse order, because the reverse writer
      // prepends. The output bytes are identical.
      override fun encode(writer: ReverseProtoWriter, `value`: UserAgent) {
        writer.writeBytes(value.unknownFields)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deviceUuid)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientVersion)
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientType)
      }

      // The strings start empty so that a missing tag leaves the proto3 default. A later
      // occurrence of a tag replaces the earlier value.
      override fun decode(reader: ProtoReader): UserAgent {
        var clientType: String = ""
        var clientVersion: String = ""
        var deviceUuid: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clientType = ProtoAdapter.STRING.decode(reader)
            2 -> clientVersion = ProtoAdapter.STRING.decode(reader)
            3 -> deviceUuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserAgent(
          clientType = clientType,
          clientVersion = clientVersion,
          deviceUuid = deviceUuid,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes. The three strings are kept as they are, because none of
      // their fields is marked redacted.
      override fun redact(`value`: UserAgent): UserAgent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only DSL that applies body to a new Builder and builds the result.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): UserAgent = Builder().apply(body).build()
  }
}
