/*
 * Holds a checkout-apps configuration message whose only field is an optional nested Donations
 * message, which carries an enabled flag and a redacted configuration payload string. Both message
 * classes are immutable: a Builder collects field values, build() produces an instance, and
 * newBuilder() or copy() derive changed versions. Each companion ADAPTER turns instances into
 * protobuf wire bytes and back. Encoding skips fields that hold their default value, and decoding
 * keeps unrecognised tags as unknownFields so they are written out again. redact() blanks the
 * payload and drops unknown bytes at both levels.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null donations means the field is absent on the wire, which is distinct from a Donations whose
 * fields are all at their defaults.
 */
class ApiCheckoutAppsConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig${'$'}Donations#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val donations: Donations? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApiCheckoutAppsConfig, ApiCheckoutAppsConfig.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over as well, so build() on the returned builder yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.donations = donations
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCheckoutAppsConfig) return false
    // Unknown bytes take part in equality, so two configs with equal donations but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (donations != other.donations) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, where 0 means not yet computed. A
    // hash that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (donations?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null donations is left out of the text entirely, so an empty message prints as
    // "ApiCheckoutAppsConfig{}".
    if (donations != null) result += """donations=$donations"""
    return result.joinToString(prefix = "ApiCheckoutAppsConfig{", separator = ", ", postfix = "}")
  }

  fun copy(donations: Donations? = this.donations, unknownFields: ByteString = this.unknownFields):
      ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(donations, unknownFields)

  class Builder : Message.Builder<ApiCheckoutAppsConfig, Builder>() {
    @JvmField
    var donations: Donations? = null

    fun donations(donations: Donations?) = apply {
      this.donations = donations
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, which is empty
    // unless the builder came from newBuilder().
    override fun build(): ApiCheckoutAppsConfig = ApiCheckoutAppsConfig(
      donations = donations,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Both fields use proto3 defaults: false and the empty string. Because of OMIT_IDENTITY, those
   * defaults are never written, so after decoding a default cannot be told apart from an absent
   * value.
   */
  class Donations(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    @JvmField
    val enabled: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      jsonName = "configurationPayload",
      schemaIndex = 1,
    )
    @JvmField
    val configuration_payload: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Donations, Donations.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.enabled = enabled
      builder.configuration_payload = configuration_payload
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Donations) return false
      if (unknownFields != other.unknownFields) return false
      if (enabled != other.enabled) return false
      if (configuration_payload != other.configuration_payload) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + enabled.hashCode()
        result = result * 37 + configuration_payload.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """enabled=$enabled"""
      // The payload is always masked, even when it is empty, while enabled is always printed,
      // including when it is false.
      result += """configuration_payload=██"""
      return result.joinToString(prefix = "Donations{", separator = ", ", postfix = "}")
    }

    fun copy(
      enabled: Boolean = this.enabled,
      configuration_payload: String = this.configuration_payload,
      unknownFields: ByteString = this.unknownFields,
    ): Donations = Donations(enabled, configuration_payload, unknownFields)

    class Builder : Message.Builder<Donations, Builder>() {
      @JvmField
      var enabled: Boolean = false

      @JvmField
      var configuration_payload: String = ""

      fun enabled(enabled: Boolean) = apply {
        this.enabled = enabled
      }

      fun configuration_payload(configuration_payload: String) = apply {
        this.configuration_payload = configuration_payload
      }

      override fun build(): Donations = Donations(
        enabled = enabled,
        configuration_payload = configuration_payload,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Donations> = object : ProtoAdapter<Donations>(
        FieldEncoding.LENGTH_DELIMITED, 
        Donations::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig.Donations", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
      ) {
        // This must agree byte for byte with encode(), so it counts a field only under the same
        // non-default test. For example, enabled=true with an empty payload adds 2 bytes, one for
        // tag 1 and one for the varint value.
        override fun encodedSize(`value`: Donations): Int {
          var size = value.unknownFields.size
          if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          if (value.configuration_payload != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.configuration_payload)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Donations) {
          // Fields are written in tag order, and any preserved unknown bytes follow them.
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
          if (value.configuration_payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.configuration_payload)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Donations) {
          // The reverse writer fills its buffer from the end, so writing in the opposite order
          // (unknown bytes, then tag 2, then tag 1) produces the same byte layout as the forward
          // encoder.
          writer.writeBytes(value.unknownFields)
          if (value.configuration_payload != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.configuration_payload)
          if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled)
        }

        override fun decode(reader: ProtoReader): Donations {
          var enabled: Boolean = false
          var configuration_payload: String = ""
          // forEachTag visits every field and returns the bytes gathered by readUnknownField. If a
          // tag repeats, the later value overwrites the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enabled = ProtoAdapter.BOOL.decode(reader)
              2 -> configuration_payload = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Donations(
            enabled = enabled,
            configuration_payload = configuration_payload,
            unknownFields = unknownFields
          )
        }

        // enabled is kept. Only the sensitive payload and the opaque unknown bytes are removed.
        override fun redact(`value`: Donations): Donations = value.copy(
          configuration_payload = "",
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Runs the lambda against a new Builder, so a caller can set only the fields it needs and
       * leave the rest at their defaults.
       */
      fun build(body: Builder.() -> Unit): Donations = Builder().apply(body).build()

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApiCheckoutAppsConfig> = object : ProtoAdapter<ApiCheckoutAppsConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCheckoutAppsConfig::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ApiCheckoutAppsConfig", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/checkout_apps_config.proto"
    ) {
      override fun encodedSize(`value`: ApiCheckoutAppsConfig): Int {
        var size = value.unknownFields.size
        // A present Donations is counted even when it is all defaults. It then costs 2 bytes, a
        // tag and a zero length, and this is what lets its presence survive a round trip.
        if (value.donations != null) size += Donations.ADAPTER.encodedSizeWithTag(1,
            value.donations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ApiCheckoutAppsConfig) {
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ApiCheckoutAppsConfig) {
        writer.writeBytes(value.unknownFields)
        // In reverse order, unknown bytes go first so that they end up after field 1 in the final
        // output.
        if (value.donations != null) Donations.ADAPTER.encodeWithTag(writer, 1, value.donations)
      }

      override fun decode(reader: ProtoReader): ApiCheckoutAppsConfig {
        var donations: Donations? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second occurrence of tag 1 replaces the earlier Donations instead of merging with
            // it.
            1 -> donations = Donations.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCheckoutAppsConfig(donations = donations, unknownFields = unknownFields)
      }

      // Redaction recurses into the nested message, and a null donations stays null.
      override fun redact(`value`: ApiCheckoutAppsConfig): ApiCheckoutAppsConfig = value.copy(
        donations = value.donations?.let(Donations.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Gives the same lambda-based construction as Donations.build, for the outer message.
     */
    fun build(body: Builder.() -> Unit): ApiCheckoutAppsConfig = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
