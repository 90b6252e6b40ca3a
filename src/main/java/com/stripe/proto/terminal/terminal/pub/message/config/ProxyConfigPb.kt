/*
 * Holds a proxy setting as a protobuf message and converts it to and from the wire format through
 * Wire's ProtoAdapter. ProxyConfigPb wraps an optional ProxyPacFileConfig in the oneof "config",
 * and that nested message carries a PAC file URL, its original name and a SHA-256 checksum string.
 * Each message is immutable; changes go through copy() or a Builder, which both carry unknown
 * fields along. Each ADAPTER computes sizes, encodes forward or in reverse, decodes by tag, and
 * redacts the file name and unknown fields.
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
import com.stripe.proto.model.common.UrlPb
import okio.ByteString

/**
 * A null pac_file_config means the oneof is unset, and unknownFields keeps any bytes decode did
 * not recognize so they are written back unchanged on encode.
 */
public class ProxyConfigPb(
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ProxyConfigPb${'$'}ProxyPacFileConfig#ADAPTER",
    jsonName = "pacFileConfig",
    oneofName = "config",
    schemaIndex = 0
  )
  public val pac_file_config: ProxyPacFileConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyConfigPb, ProxyConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder lets build() return a message equal to this one, with
   * no data lost.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pac_file_config = pac_file_config
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyConfigPb) return false
    // Unknown bytes take part in equality, so two messages with the same config but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (pac_file_config != other.pac_file_config) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call; it is unknownFields.hashCode() * 37 plus
    // the config's hash, or 0 when the config is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pac_file_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An unset config adds nothing, so an empty message prints as "ProxyConfigPb{}".
    if (pac_file_config != null) result += """pac_file_config=$pac_file_config"""
    return result.joinToString(prefix = "ProxyConfigPb{", separator = ", ", postfix = "}")
  }

  public fun copy(pac_file_config: ProxyPacFileConfig? = this.pac_file_config,
      unknownFields: ByteString = this.unknownFields): ProxyConfigPb = ProxyConfigPb(pac_file_config, unknownFields)

  public class Builder : Message.Builder<ProxyConfigPb, Builder>() {
    @JvmField
    public var pac_file_config: ProxyPacFileConfig? = null

    public fun pac_file_config(pac_file_config: ProxyPacFileConfig?): Builder {
      this.pac_file_config = pac_file_config
      return this
    }

    override fun build(): ProxyConfigPb = ProxyConfigPb(pac_file_config, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProxyConfigPb> = object : ProtoAdapter<ProxyConfigPb>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProxyConfigPb::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
    ) {
      override fun encodedSize(value: ProxyConfigPb): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag gives 0 for a null value, so an unset oneof adds no bytes.
        size += ProxyPacFileConfig.ADAPTER.encodedSizeWithTag(1, value.pac_file_config)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProxyConfigPb) {
        ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so unknown bytes go first here to
      // land after field 1, matching the byte order of the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ProxyConfigPb) {
        writer.writeBytes(value.unknownFields)
        ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
      }

      override fun decode(reader: ProtoReader): ProxyConfigPb {
        var pac_file_config: ProxyPacFileConfig? = null
        // forEachTag gathers every unmatched tag that readUnknownField reads into the returned
        // unknown bytes; a second tag 1 replaces the value decoded earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pac_file_config = ProxyPacFileConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyConfigPb(
          pac_file_config = pac_file_config,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested config and drops all unknown bytes, which may hold data
      // that cannot be masked.
      override fun redact(value: ProxyConfigPb): ProxyConfigPb = value.copy(
        pac_file_config = value.pac_file_config?.let(ProxyPacFileConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder, then builds.
     */
    public fun build(body: Builder.() -> Unit): ProxyConfigPb = Builder().apply(body).build()
  }

  /**
   * With OMIT_IDENTITY, a null URL or an empty string is the field's default and is never written
   * on the wire.
   */
  public class ProxyPacFileConfig(
    @field:JvmField
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.model.common.UrlPb#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "presignedS3Url",
      schemaIndex = 0
    )
    public val presigned_s3_url: UrlPb? = null,
    original_file_name: String = "",
    sha256_checksum: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ProxyPacFileConfig, ProxyPacFileConfig.Builder>(ADAPTER, unknownFields) {
    /**
     * original file name of the PAC file
     */
    @field:JvmField
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "originalFileName",
      redacted = true,
      schemaIndex = 1
    )
    /**
     * Marked redacted, so toString masks this name and redact clears it to "".
     */
    public val original_file_name: String = original_file_name

    /**
     * sha256 checksum of the PAC file
     */
    @field:JvmField
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "sha256Checksum",
      schemaIndex = 2
    )
    /**
     * Not redacted: redact keeps this checksum and toString prints it through sanitize.
     */
    public val sha256_checksum: String = sha256_checksum

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.presigned_s3_url = presigned_s3_url
      builder.original_file_name = original_file_name
      builder.sha256_checksum = sha256_checksum
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProxyPacFileConfig) return false
      // Unknown bytes are compared first, then each field, so any difference makes the messages
      // unequal.
      if (unknownFields != other.unknownFields) return false
      if (presigned_s3_url != other.presigned_s3_url) return false
      if (original_file_name != other.original_file_name) return false
      if (sha256_checksum != other.sha256_checksum) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        // Fields are folded in declaration order as result * 37 + hash; a null URL adds 0, and
        // empty strings add "".hashCode(), which is 0.
        result = unknownFields.hashCode()
        result = result * 37 + (presigned_s3_url?.hashCode() ?: 0)
        result = result * 37 + original_file_name.hashCode()
        result = result * 37 + sha256_checksum.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (presigned_s3_url != null) result += """presigned_s3_url=$presigned_s3_url"""
      // The name is always printed as a fixed mask, whatever its value, even when empty.
      result += """original_file_name=${"\u2588\u2588"}"""
      // sanitize escapes characters that would confuse the braced, comma-separated output.
      result += """sha256_checksum=${sanitize(sha256_checksum)}"""
      return result.joinToString(prefix = "ProxyPacFileConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      presigned_s3_url: UrlPb? = this.presigned_s3_url,
      original_file_name: String = this.original_file_name,
      sha256_checksum: String = this.sha256_checksum,
      unknownFields: ByteString = this.unknownFields,
    ): ProxyPacFileConfig = ProxyPacFileConfig(presigned_s3_url, original_file_name, sha256_checksum,
        unknownFields)

    /**
     * Builder defaults match the constructor defaults, so an untouched Builder builds a message
     * that encodes to no field bytes.
     */
    public class Builder : Message.Builder<ProxyPacFileConfig, Builder>() {
      @JvmField
      public var presigned_s3_url: UrlPb? = null

      @JvmField
      public var original_file_name: String = ""

      @JvmField
      public var sha256_checksum: String = ""

      public fun presigned_s3_url(presigned_s3_url: UrlPb?): Builder {
        this.presigned_s3_url = presigned_s3_url
        return this
      }

      public fun original_file_name(original_file_name: String): Builder {
        this.original_file_name = original_file_name
        return this
      }

      public fun sha256_checksum(sha256_checksum: String): Builder {
        this.sha256_checksum = sha256_checksum
        return this
      }

      override fun build(): ProxyPacFileConfig = ProxyPacFileConfig(
        presigned_s3_url = presigned_s3_url,
        original_file_name = original_file_name,
        sha256_checksum = sha256_checksum,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProxyPacFileConfig> = object : ProtoAdapter<ProxyPacFileConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProxyPacFileConfig::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb.ProxyPacFileConfig", 
        Syntax.PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
      ) {
        override fun encodedSize(value: ProxyPacFileConfig): Int {
          var size = value.unknownFields.size
          size += UrlPb.ADAPTER.encodedSizeWithTag(1, value.presigned_s3_url)
          // Empty strings are skipped to honor OMIT_IDENTITY; for example, checksum "ab" adds 1
          // tag byte, 1 length byte and 2 data bytes, 4 in all.
          if (value.original_file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.original_file_name)
          if (value.sha256_checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.sha256_checksum)
          return size
        }

        // The size computed above must match what this method writes, since the message is
        // length-delimited when nested, and both skip the same empty fields.
        override fun encode(writer: ProtoWriter, value: ProxyPacFileConfig) {
          UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
          if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.original_file_name)
          if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.sha256_checksum)
          writer.writeBytes(value.unknownFields)
        }

        // Fields are written as unknown bytes, then 3, 2, 1, so the finished buffer reads 1, 2, 3,
        // then unknown bytes, as the forward writer produces.
        override fun encode(writer: ReverseProtoWriter, value: ProxyPacFileConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
              value.sha256_checksum)
          if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.original_file_name)
          UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
        }

        // Fields missing from the input keep these defaults, so an empty input yields a message
        // with a null URL and two empty strings.
        override fun decode(reader: ProtoReader): ProxyPacFileConfig {
          var presigned_s3_url: UrlPb? = null
          var original_file_name: String = ""
          var sha256_checksum: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> presigned_s3_url = UrlPb.ADAPTER.decode(reader)
              2 -> original_file_name = ProtoAdapter.STRING.decode(reader)
              3 -> sha256_checksum = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProxyPacFileConfig(
            presigned_s3_url = presigned_s3_url,
            original_file_name = original_file_name,
            sha256_checksum = sha256_checksum,
            unknownFields = unknownFields
          )
        }

        // Redaction clears only the redacted name, redacts the URL through its own adapter, keeps
        // the checksum and drops unknown bytes.
        override fun redact(value: ProxyPacFileConfig): ProxyPacFileConfig = value.copy(
          presigned_s3_url = value.presigned_s3_url?.let(UrlPb.ADAPTER::redact),
          original_file_name = "",
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Builder DSL entry point; unset properties keep their defaults.
       */
      public fun build(body: Builder.() -> Unit): ProxyPacFileConfig = Builder().apply(body).build()
    }
  }
}
