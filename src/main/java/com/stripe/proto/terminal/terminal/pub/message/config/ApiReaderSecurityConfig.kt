/*
 * Carries a reader's admin-menu passcode as a proto3 message and converts it to and from the Wire
 * binary format through the companion ADAPTER. The field is marked redacted, so toString never
 * prints its value and redact blanks it. Under proto3 identity rules an empty passcode is the
 * default and is left out of the encoded bytes, so decoding those bytes gives back "". Builder,
 * copy and the build lambda all construct through the primary constructor. Unknown bytes are kept
 * and take part in equality and hashing.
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
import okio.ByteString

public class ApiReaderSecurityConfig(
  /**
   * Passcode to unlock the admin menu on the reader.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    jsonName = "adminMenuPasscode",
    schemaIndex = 0,
  )
  public val admin_menu_passcode: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiReaderSecurityConfig, ApiReaderSecurityConfig.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Copies the passcode and the retained unknown bytes, so building without changes gives an
    // equal message.
    builder.admin_menu_passcode = admin_menu_passcode
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiReaderSecurityConfig) return false
    // Bytes kept from unrecognized tags make two messages unequal even when their passcodes match.
    if (unknownFields != other.unknownFields) return false
    if (admin_menu_passcode != other.admin_menu_passcode) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // A zero in the cached field means the hash has not been computed yet. A hash that truly comes
    // out as 0 is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + admin_menu_passcode.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A fixed mask is printed whatever the passcode is, even an empty one, so the value never
    // appears in logs or debug output.
    result += """admin_menu_passcode=██"""
    return result.joinToString(prefix = "ApiReaderSecurityConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(admin_menu_passcode: String = this.admin_menu_passcode, unknownFields: ByteString
      = this.unknownFields): ApiReaderSecurityConfig = ApiReaderSecurityConfig(admin_menu_passcode,
      unknownFields)

  public class Builder : Message.Builder<ApiReaderSecurityConfig, Builder>() {
    // The default matches the constructor's "", so a builder whose field is never set encodes
    // nothing for field 1.
    public var admin_menu_passcode: String = ""

    public fun admin_menu_passcode(admin_menu_passcode: String): Builder {
      this.admin_menu_passcode = admin_menu_passcode
      return this
    }

    public override fun build(): ApiReaderSecurityConfig = ApiReaderSecurityConfig(admin_menu_passcode,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiReaderSecurityConfig> = object :
        ProtoAdapter<ApiReaderSecurityConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiReaderSecurityConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiReaderSecurityConfig", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/reader_security_config.proto"
    ) {
      public override fun encodedSize(value: ApiReaderSecurityConfig): Int {
        var size = value.unknownFields.size
        // The empty default adds no bytes. For "1234" the size is one tag byte, one length byte
        // and four characters, giving 6.
        if (value.admin_menu_passcode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.admin_menu_passcode)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApiReaderSecurityConfig) {
        // This uses the same empty check as encodedSize, so the byte count written matches the
        // size reported.
        if (value.admin_menu_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_menu_passcode)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ApiReaderSecurityConfig) {
        // The reverse writer emits bytes back to front, so the unknown bytes end up after field 1,
        // matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.admin_menu_passcode != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.admin_menu_passcode)
      }

      public override fun decode(reader: ProtoReader): ApiReaderSecurityConfig {
        // Starting at "" means a missing tag 1 decodes to the default. If tag 1 appears more than
        // once, the last value read wins.
        var admin_menu_passcode_: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> admin_menu_passcode_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiReaderSecurityConfig(admin_menu_passcode = admin_menu_passcode_, unknownFields =
            unknownFields)
      }

      // The passcode becomes "", which encode then omits, and the unknown bytes are dropped.
      public override fun redact(value: ApiReaderSecurityConfig): ApiReaderSecurityConfig =
          value.copy(admin_menu_passcode = "", unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write ApiReaderSecurityConfig.build { admin_menu_passcode = p } in place of
     * chained builder calls.
     */
    public fun build(body: Builder.() -> Unit): ApiReaderSecurityConfig {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
