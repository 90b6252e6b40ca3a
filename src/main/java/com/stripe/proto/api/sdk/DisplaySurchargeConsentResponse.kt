/*
 * Models a response that holds at most one of two outcomes, a SuccessfullyStarted marker under tag
 * 1 or an Error under tag 2, as a protobuf oneof named type_specific_response_fields. The
 * constructor rejects instances with both set, and the Builder's setters clear the other field so
 * a normal build keeps that rule. The companion ADAPTER turns instances into wire bytes and back
 * and delegates each field to that field's own adapter. Tags it does not recognise are kept as
 * unknownFields, so they survive a decode, copy and encode round trip.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class DisplaySurchargeConsentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse${'$'}SuccessfullyStarted#ADAPTER",
    jsonName = "successfullyStarted",
    schemaIndex = 0,
    oneofName = "type_specific_response_fields",
  )
  @JvmField
  val successfully_started: DisplaySurchargeConsentResponse.SuccessfullyStarted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    schemaIndex = 1,
    oneofName = "type_specific_response_fields",
  )
  @JvmField
  val failed: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentResponse, DisplaySurchargeConsentResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Both set throws IllegalArgumentException; neither set is allowed and means an empty response.
   * Because decode and copy both go through this constructor, input carrying both tags 1 and 2
   * fails here rather than being silently merged.
   */
  init {
    require(countNonNull(successfully_started, failed) <= 1) {
      "At most one of successfully_started, failed may be non-null"
    }
  }

  /**
   * The returned builder has the same field values and unknown bytes, so build() on it gives back
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfully_started = successfully_started
    builder.failed = failed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentResponse) return false
    // Preserved unknown bytes take part in equality, so two responses with the same known fields
    // but different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (successfully_started != other.successfully_started) return false
    if (failed != other.failed) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed; a message whose hash
   * really comes out as 0 is recomputed on every call. A null field adds 0 before the next
   * multiplication by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfully_started?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown bytes are never shown, so an empty response prints
   * as DisplaySurchargeConsentResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (successfully_started != null) result += """successfully_started=$successfully_started"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "DisplaySurchargeConsentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Unchanged arguments keep their current values, so on a message with failed set,
   * copy(successfully_started = x) ends up with both fields set and the init check throws; pass
   * failed = null as well.
   */
  fun copy(
    successfully_started: DisplaySurchargeConsentResponse.SuccessfullyStarted? = this.successfully_started,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentResponse = DisplaySurchargeConsentResponse(successfully_started, failed, unknownFields)

  /**
   * The fields are public, so assigning them directly skips the mutual clearing done by the setter
   * methods, and build() then throws if both end up non-null.
   */
  class Builder : Message.Builder<DisplaySurchargeConsentResponse, Builder>() {
    @JvmField
    var successfully_started: DisplaySurchargeConsentResponse.SuccessfullyStarted? = null

    @JvmField
    var failed: Error? = null

    // Clears failed even when the argument is null, so successfully_started(null) leaves both
    // fields empty.
    fun successfully_started(successfully_started: DisplaySurchargeConsentResponse.SuccessfullyStarted?): Builder = apply {
      this.successfully_started = successfully_started
      this.failed = null
    }

    fun failed(failed: Error?): Builder = apply {
      this.failed = failed
      this.successfully_started = null
    }

    override fun build(): DisplaySurchargeConsentResponse = DisplaySurchargeConsentResponse(successfully_started,
        failed, buildUnknownFields())
  }

  /**
   * Declares no fields of its own; when it is set in the parent, its presence alone reports the
   * outcome, and it carries only unknown bytes.
   */
  class SuccessfullyStarted(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DisplaySurchargeConsentResponse.SuccessfullyStarted, DisplaySurchargeConsentResponse.SuccessfullyStarted.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DisplaySurchargeConsentResponse.SuccessfullyStarted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is not cached and is recomputed from the unknown bytes
     * on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SuccessfullyStarted{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SuccessfullyStarted = SuccessfullyStarted(unknownFields)

    class Builder : Message.Builder<DisplaySurchargeConsentResponse.SuccessfullyStarted, Builder>() {
      override fun build(): SuccessfullyStarted = SuccessfullyStarted(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SuccessfullyStarted> = object : ProtoAdapter<SuccessfullyStarted>(
        FieldEncoding.LENGTH_DELIMITED, 
        SuccessfullyStarted::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse.SuccessfullyStarted", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // An instance with no unknown bytes has size 0. When the parent sets it under tag 1, it is
        // still written as a tag with a zero length, so its presence is kept.
        override fun encodedSize(value: DisplaySurchargeConsentResponse.SuccessfullyStarted): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: DisplaySurchargeConsentResponse.SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: DisplaySurchargeConsentResponse.SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is stored as unknown, since this message defines no fields to match.
        override fun decode(reader: ProtoReader): DisplaySurchargeConsentResponse.SuccessfullyStarted {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return DisplaySurchargeConsentResponse.SuccessfullyStarted(unknownFields)
        }

        // With no known fields, redaction only drops the unknown bytes.
        override fun redact(value: DisplaySurchargeConsentResponse.SuccessfullyStarted): DisplaySurchargeConsentResponse.SuccessfullyStarted = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Runs body on a fresh Builder and then builds it; the only thing the body can add is
       * unknown fields.
       */
      fun build(body: Builder.() -> Unit): SuccessfullyStarted = Builder().apply(body).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplaySurchargeConsentResponse> = object : ProtoAdapter<DisplaySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplaySurchargeConsentResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only the field that is set adds to the
      // size.
      override fun encodedSize(value: DisplaySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        size += DisplaySurchargeConsentResponse.SuccessfullyStarted.ADAPTER.encodedSizeWithTag(1, value.successfully_started)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: DisplaySurchargeConsentResponse) {
        DisplaySurchargeConsentResponse.SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the calls run in the opposite order
      // to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DisplaySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        DisplaySurchargeConsentResponse.SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
      }

      // If a tag repeats, the later occurrence overwrites the earlier one because the local var is
      // reassigned. If both tags appear, both locals are set and the constructor below throws.
      override fun decode(reader: ProtoReader): DisplaySurchargeConsentResponse {
        var successfully_started: DisplaySurchargeConsentResponse.SuccessfullyStarted? = null
        var failed: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfully_started = DisplaySurchargeConsentResponse.SuccessfullyStarted.ADAPTER.decode(reader)
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentResponse(
          successfully_started = successfully_started,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // Redacts whichever field is set with that field's own adapter and drops unknown bytes, so
      // the redacted copy still satisfies the one-field rule.
      override fun redact(value: DisplaySurchargeConsentResponse): DisplaySurchargeConsentResponse = value.copy(
        successfully_started = value.successfully_started?.let(DisplaySurchargeConsentResponse.SuccessfullyStarted.ADAPTER::redact),
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a Builder in a lambda; build() still applies the init check.
     */
    fun build(body: Builder.() -> Unit): DisplaySurchargeConsentResponse = Builder().apply(body).build()
  }
}
