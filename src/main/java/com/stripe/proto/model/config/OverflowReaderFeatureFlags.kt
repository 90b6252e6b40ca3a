/*
 * Carries two boolean reader flags as a proto3 message, converted to and from wire bytes by the
 * companion ADAPTER. Both flags default to false and are written only when true, so an all-false
 * instance with no unknown fields encodes to zero bytes. Decoding starts both flags at false, sets
 * each one from tag 1 or 2 when present, and keeps other tags in unknownFields for re-encoding.
 * Builder, copy and newBuilder move the same three values between immutable instances and the
 * mutable Builder.
 */
package com.stripe.proto.model.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Reader feature flags added after the main set: the log age expiry kill switch and gzip log
 * uploads.
 */
public class OverflowReaderFeatureFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val log_age_expiry_kill_switch: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val enable_gzip_log_upload: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OverflowReaderFeatureFlags, OverflowReaderFeatureFlags.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.log_age_expiry_kill_switch = log_age_expiry_kill_switch
    builder.enable_gzip_log_upload = enable_gzip_log_upload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OverflowReaderFeatureFlags) return false
    // Preserved unknown bytes count toward equality, so flags decoded from messages that differ
    // only in extra tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (log_age_expiry_kill_switch != other.log_age_expiry_kill_switch) return false
    if (enable_gzip_log_upload != other.enable_gzip_log_upload) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each Boolean adds 1231 for true or 1237 for false after the running value is multiplied by
      // 37, so swapping the two flag values gives a different hash.
      result = result * 37 + log_age_expiry_kill_switch.hashCode()
      result = result * 37 + enable_gzip_log_upload.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """log_age_expiry_kill_switch=$log_age_expiry_kill_switch"""
    result += """enable_gzip_log_upload=$enable_gzip_log_upload"""
    return result.joinToString(prefix = "OverflowReaderFeatureFlags{", separator = ", ", postfix = "}")
  }

  public fun copy(
    log_age_expiry_kill_switch: Boolean = this.log_age_expiry_kill_switch,
    enable_gzip_log_upload: Boolean = this.enable_gzip_log_upload,
    unknownFields: ByteString = this.unknownFields,
  ): OverflowReaderFeatureFlags = OverflowReaderFeatureFlags(log_age_expiry_kill_switch, enable_gzip_log_upload, unknownFields)

  public class Builder : Message.Builder<OverflowReaderFeatureFlags, Builder>() {
    // Builder fields start at false, the same default the message and decoder use, so a flag left
    // unset builds to an instance that encodes nothing for it.
    @JvmField
    public var log_age_expiry_kill_switch: Boolean = false

    @JvmField
    public var enable_gzip_log_upload: Boolean = false

    // Each setter returns the same Builder so calls can be chained before build.
    public fun log_age_expiry_kill_switch(log_age_expiry_kill_switch: Boolean): Builder {
      this.log_age_expiry_kill_switch = log_age_expiry_kill_switch
      return this
    }

    public fun enable_gzip_log_upload(enable_gzip_log_upload: Boolean): Builder {
      this.enable_gzip_log_upload = enable_gzip_log_upload
      return this
    }

    // build carries the unknown fields added to this Builder, such as those copied in by
    // newBuilder, into the new instance.
    override fun build(): OverflowReaderFeatureFlags = OverflowReaderFeatureFlags(
      log_age_expiry_kill_switch = log_age_expiry_kill_switch,
      enable_gzip_log_upload = enable_gzip_log_upload,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OverflowReaderFeatureFlags> = object : ProtoAdapter<OverflowReaderFeatureFlags>(
      FieldEncoding.LENGTH_DELIMITED,
      OverflowReaderFeatureFlags::class,
      "type.googleapis.com/com.stripe.proto.model.config.OverflowReaderFeatureFlags",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/config/reader_feature_flags.proto"
    ) {
      override fun encodedSize(`value`: OverflowReaderFeatureFlags): Int {
        var size = value.unknownFields.size
        // Each true flag costs 2 bytes, one key byte and one varint byte, so both flags true with
        // no unknown fields gives 4, and false flags add nothing.
        if (value.log_age_expiry_kill_switch != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.log_age_expiry_kill_switch)
        if (value.enable_gzip_log_upload != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_gzip_log_upload)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OverflowReaderFeatureFlags) {
        if (value.log_age_expiry_kill_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.log_age_expiry_kill_switch)
        if (value.enable_gzip_log_upload != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_gzip_log_upload)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OverflowReaderFeatureFlags) {
        // Tag 2 is written before tag 1 because the reverse writer prepends, which leaves tag 1
        // first in the finished bytes, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.enable_gzip_log_upload != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_gzip_log_upload)
        if (value.log_age_expiry_kill_switch != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.log_age_expiry_kill_switch)
      }

      override fun decode(reader: ProtoReader): OverflowReaderFeatureFlags {
        var log_age_expiry_kill_switch: Boolean = false
        var enable_gzip_log_upload: Boolean = false
        // A repeated tag overwrites the earlier value, so the last occurrence of each flag wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> log_age_expiry_kill_switch = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_gzip_log_upload = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OverflowReaderFeatureFlags(
          log_age_expiry_kill_switch = log_age_expiry_kill_switch,
          enable_gzip_log_upload = enable_gzip_log_upload,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, and both flags are kept.
      override fun redact(`value`: OverflowReaderFeatureFlags): OverflowReaderFeatureFlags = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): OverflowReaderFeatureFlags = Builder().apply(body).build()
  }
}
