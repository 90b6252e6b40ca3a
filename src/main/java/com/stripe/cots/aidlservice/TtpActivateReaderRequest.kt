/*
 * A proto3 request message for the Tap to Pay service with nine fields: eight strings on tags 1 to
 * 8 and an optional TtpLocaleConfig on tag 9. ADAPTER turns it into bytes and back, Builder and
 * copy make changed instances, and toString and redact keep the three token fields out of logs.
 * Each field is listed in the constructor, newBuilder, equals, hashCode, toString, copy, Builder,
 * build and every ADAPTER method, so a new field has to be added to all of them under the same
 * tag.
 */
package com.stripe.cots.aidlservice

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
 * Asks the service to activate its reader for an account. The three session tokens are redacted
 * from toString and by redact.
 */
public class TtpActivateReaderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  public val sessionToken: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 1
  )
  @JvmField
  public val sdkRpcSessionToken: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  @JvmField
  public val clientType: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  @JvmField
  public val clientVersion: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  @JvmField
  public val deviceUuid: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  @JvmField
  public val countryCode: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 6
  )
  @JvmField
  public val readerRpcSessionToken: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  @JvmField
  public val accountId: String = "",
  @field:WireField(
    tag = 9,
    adapter = "com.stripe.cots.aidlservice.TtpLocaleConfig#ADAPTER",
    schemaIndex = 8
  )
  @JvmField
  public val locale: TtpLocaleConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpActivateReaderRequest, TtpActivateReaderRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so building from this builder unchanged gives an
  // equal message.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sessionToken = sessionToken
    builder.sdkRpcSessionToken = sdkRpcSessionToken
    builder.clientType = clientType
    builder.clientVersion = clientVersion
    builder.deviceUuid = deviceUuid
    builder.countryCode = countryCode
    builder.readerRpcSessionToken = readerRpcSessionToken
    builder.accountId = accountId
    builder.locale = locale
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes too, so two requests with the same known fields but different
  // unparsed data are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpActivateReaderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (sessionToken != other.sessionToken) return false
    if (sdkRpcSessionToken != other.sdkRpcSessionToken) return false
    if (clientType != other.clientType) return false
    if (clientVersion != other.clientVersion) return false
    if (deviceUuid != other.deviceUuid) return false
    if (countryCode != other.countryCode) return false
    if (readerRpcSessionToken != other.readerRpcSessionToken) return false
    if (accountId != other.accountId) return false
    if (locale != other.locale) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where zero means not yet computed. A
  // message whose hash really is 0 is therefore recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, in tag order.
      // For example, a running value of 1 followed by a field hash of 5 gives 1 × 37 + 5 = 42.
      result = result * 37 + sessionToken.hashCode()
      result = result * 37 + sdkRpcSessionToken.hashCode()
      result = result * 37 + clientType.hashCode()
      result = result * 37 + clientVersion.hashCode()
      result = result * 37 + deviceUuid.hashCode()
      result = result * 37 + countryCode.hashCode()
      result = result * 37 + readerRpcSessionToken.hashCode()
      result = result * 37 + accountId.hashCode()
      // A null locale adds 0.
      result = result * 37 + (locale?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // The three token fields print a fixed mask whatever they hold, even when empty. The locale
  // appears only when set, so a default request prints eight entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sessionToken=██"""
    result += """sdkRpcSessionToken=██"""
    // The other strings go through Wire's sanitize before being joined with commas.
    result += """clientType=${sanitize(clientType)}"""
    result += """clientVersion=${sanitize(clientVersion)}"""
    result += """deviceUuid=${sanitize(deviceUuid)}"""
    result += """countryCode=${sanitize(countryCode)}"""
    result += """readerRpcSessionToken=██"""
    result += """accountId=${sanitize(accountId)}"""
    if (locale != null) result += """locale=$locale"""
    return result.joinToString(prefix = "TtpActivateReaderRequest{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(accountId = x) changes only that field
  // and keeps the unknown bytes.
  public fun copy(
    sessionToken: String = this.sessionToken,
    sdkRpcSessionToken: String = this.sdkRpcSessionToken,
    clientType: String = this.clientType,
    clientVersion: String = this.clientVersion,
    deviceUuid: String = this.deviceUuid,
    countryCode: String = this.countryCode,
    readerRpcSessionToken: String = this.readerRpcSessionToken,
    accountId: String = this.accountId,
    locale: TtpLocaleConfig? = this.locale,
    unknownFields: ByteString = this.unknownFields,
  ): TtpActivateReaderRequest = TtpActivateReaderRequest(sessionToken, sdkRpcSessionToken, clientType, clientVersion, deviceUuid, countryCode, readerRpcSessionToken, accountId, locale, unknownFields)

  // Fields start at the proto defaults (empty strings and a null locale), so an untouched builder
  // builds a request equal to the no-argument constructor's.
  public class Builder : Message.Builder<TtpActivateReaderRequest, Builder>() {
    // Public mutable fields let Java callers set values without the chained setters; each setter
    // below assigns its field and returns the builder for chaining.
    @JvmField
    public var sessionToken: String = ""

    @JvmField
    public var sdkRpcSessionToken: String = ""

    @JvmField
    public var clientType: String = ""

    @JvmField
    public var clientVersion: String = ""

    @JvmField
    public var deviceUuid: String = ""

    @JvmField
    public var countryCode: String = ""

    @JvmField
    public var readerRpcSessionToken: String = ""

    @JvmField
    public var accountId: String = ""

    @JvmField
    public var locale: TtpLocaleConfig? = null

    public fun sessionToken(sessionToken: String): Builder {
      this.sessionToken = sessionToken
      return this
    }

    public fun sdkRpcSessionToken(sdkRpcSessionToken: String): Builder {
      this.sdkRpcSessionToken = sdkRpcSessionToken
      return this
    }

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

    public fun countryCode(countryCode: String): Builder {
      this.countryCode = countryCode
      return this
    }

    public fun readerRpcSessionToken(readerRpcSessionToken: String): Builder {
      this.readerRpcSessionToken = readerRpcSessionToken
      return this
    }

    public fun accountId(accountId: String): Builder {
      this.accountId = accountId
      return this
    }

    public fun locale(locale: TtpLocaleConfig?): Builder {
      this.locale = locale
      return this
    }

    // The unknown bytes come from buildUnknownFields, which holds what newBuilder passed to
    // addUnknownFields.
    override fun build(): TtpActivateReaderRequest = TtpActivateReaderRequest(
      sessionToken = sessionToken,
      sdkRpcSessionToken = sdkRpcSessionToken,
      clientType = clientType,
      clientVersion = clientVersion,
      deviceUuid = deviceUuid,
      countryCode = countryCode,
      readerRpcSessionToken = readerRpcSessionToken,
      accountId = accountId,
      locale = locale,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Serializes as a length-delimited message under the given type URL with proto3 rules, so
     * empty strings are defaults that encode skips.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpActivateReaderRequest> = object : ProtoAdapter<TtpActivateReaderRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpActivateReaderRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpActivateReaderRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Must total exactly the bytes that encode writes: the unknown bytes plus, for each
      // non-empty string, a one-byte key for these tags, a length varint and the UTF-8 bytes. For
      // example, clientType "ab" on tag 3 counts 1 + 1 + 2 = 4 bytes.
      override fun encodedSize(`value`: TtpActivateReaderRequest): Int {
        var size = value.unknownFields.size
        if (value.sessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sdkRpcSessionToken)
        if (value.clientType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.clientType)
        if (value.clientVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientVersion)
        if (value.deviceUuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.deviceUuid)
        if (value.countryCode != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.countryCode)
        if (value.readerRpcSessionToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.readerRpcSessionToken)
        if (value.accountId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.accountId)
        // There is no emptiness check here, because the locale adapter's size-with-tag call adds 0
        // for a null locale.
        size += TtpLocaleConfig.ADAPTER.encodedSizeWithTag(9, value.locale)
        return size
      }

      // Writes the known fields in ascending tag order, skipping empty strings, then appends the
      // unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, `value`: TtpActivateReaderRequest) {
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientType)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceUuid)
        if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.countryCode)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.readerRpcSessionToken)
        if (value.accountId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accountId)
        // Tag 9 has no emptiness check either; the locale adapter writes nothing for null.
        TtpLocaleConfig.ADAPTER.encodeWithTag(writer, 9, value.locale)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the same steps run in the opposite
      // order (unknown bytes first, tag 1 last) and give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpActivateReaderRequest) {
        writer.writeBytes(value.unknownFields)
        TtpLocaleConfig.ADAPTER.encodeWithTag(writer, 9, value.locale)
        if (value.accountId != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.accountId)
        if (value.readerRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.readerRpcSessionToken)
        if (value.countryCode != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.countryCode)
        if (value.deviceUuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceUuid)
        if (value.clientVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientVersion)
        if (value.clientType != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.clientType)
        if (value.sdkRpcSessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sdkRpcSessionToken)
        if (value.sessionToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionToken)
      }

      // Every field starts at its default, so any tag missing from the input, including an empty
      // string that was never written, comes back as the default.
      override fun decode(reader: ProtoReader): TtpActivateReaderRequest {
        var sessionToken: String = ""
        var sdkRpcSessionToken: String = ""
        var clientType: String = ""
        var clientVersion: String = ""
        var deviceUuid: String = ""
        var countryCode: String = ""
        var readerRpcSessionToken: String = ""
        var accountId: String = ""
        var locale: TtpLocaleConfig? = null
        // forEachTag reads tags until the message ends and returns the bytes of every tag passed
        // to readUnknownField, which keeps fields this class does not know so they can be encoded
        // again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen twice overwrites the earlier value; for tag 9, the last locale replaces
            // the earlier one as a whole.
            1 -> sessionToken = ProtoAdapter.STRING.decode(reader)
            2 -> sdkRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            3 -> clientType = ProtoAdapter.STRING.decode(reader)
            4 -> clientVersion = ProtoAdapter.STRING.decode(reader)
            5 -> deviceUuid = ProtoAdapter.STRING.decode(reader)
            6 -> countryCode = ProtoAdapter.STRING.decode(reader)
            7 -> readerRpcSessionToken = ProtoAdapter.STRING.decode(reader)
            8 -> accountId = ProtoAdapter.STRING.decode(reader)
            // Decoded by the nested adapter, which reads the length-delimited sub-message.
            9 -> locale = TtpLocaleConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The collected unknown bytes are passed through, so encoding this result writes them back
        // after the known fields.
        return TtpActivateReaderRequest(
          sessionToken = sessionToken,
          sdkRpcSessionToken = sdkRpcSessionToken,
          clientType = clientType,
          clientVersion = clientVersion,
          deviceUuid = deviceUuid,
          countryCode = countryCode,
          readerRpcSessionToken = readerRpcSessionToken,
          accountId = accountId,
          locale = locale,
          unknownFields = unknownFields
        )
      }

      // Blanks the three token fields, redacts the nested locale with its own adapter and drops
      // the unknown bytes, so nothing unparsed survives redaction. The other strings are kept.
      override fun redact(`value`: TtpActivateReaderRequest): TtpActivateReaderRequest = value.copy(
        sessionToken = "",
        sdkRpcSessionToken = "",
        readerRpcSessionToken = "",
        locale = value.locale?.let(TtpLocaleConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only builder DSL that runs body on a fresh Builder and builds the result; it is
     * hidden from Java, which uses Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpActivateReaderRequest = Builder().apply(body).build()
  }
}
