/*
 * Holds a response that carries at most one of two alternatives, a GiftCardOperationStarted marker
 * or an Error, together with any wire bytes it did not recognize, and converts it to and from
 * protobuf bytes. The constructor, copy, Builder.build and ADAPTER.decode all create instances
 * through the init check, so no instance with both alternatives set can exist. The Builder setters
 * clear the other alternative, so the last setter called decides which one is kept. The ADAPTER is
 * the only encoder and decoder, and equals and hashCode cover the same three values it writes.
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

public class GiftCardOperationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperationStarted#ADAPTER",
    jsonName = "successfullyStarted",
    oneofName = "type_specific_response_fields",
    schemaIndex = 0,
  )
  public val successfully_started: GiftCardOperationStarted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  public val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperationResponse, GiftCardOperationResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the non-null arguments, so having both set gives 2 and throws
    // IllegalArgumentException; bytes that carry both tag 1 and tag 2 reach this check from decode
    // and fail in the same way.
    require(countNonNull(successfully_started, error) <= 1) {
      "At most one of successfully_started, error may be non-null"
    }
  }

  override public fun newBuilder(): Builder = Builder().apply {
    successfully_started = this@GiftCardOperationResponse.successfully_started
    error = this@GiftCardOperationResponse.error
    // Carrying the unknown bytes over lets a message rebuilt from this builder re-encode fields
    // this class does not model.
    addUnknownFields(unknownFields)
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationResponse) return false
    // Unknown bytes take part in equality, so two responses that differ only in unrecognized
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (successfully_started != other.successfully_started) return false
    if (error != other.error) return false
    return true
  }

  override public fun hashCode(): Int {
    // super.hashCode acts as a cache where 0 means not yet computed; a hash that works out to
    // exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfully_started?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override public fun toString(): String {
    val result = mutableListOf<String>()
    // Null alternatives are left out and unknown bytes are never printed, so a response holding
    // only an error prints as GiftCardOperationResponse{error=...}.
    if (successfully_started != null) result += """successfully_started=$successfully_started"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "GiftCardOperationResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Because copy goes through the constructor, copying with both alternatives non-null throws.
   */
  public fun copy(
    successfully_started: GiftCardOperationStarted? = this.successfully_started,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): GiftCardOperationResponse = GiftCardOperationResponse(successfully_started, error,
      unknownFields)

  public class Builder : Message.Builder<GiftCardOperationResponse, Builder>() {
    @JvmField
    public var successfully_started: GiftCardOperationStarted? = null

    @JvmField
    public var error: Error? = null

    public fun successfully_started(successfully_started: GiftCardOperationStarted?): Builder =
        apply {
      this.successfully_started = successfully_started
      // Clearing error here keeps the builder in line with the one-of rule; error(null) or
      // successfully_started(null) leaves both fields null.
      this.error = null
    }

    public fun error(error: Error?): Builder = apply {
      this.error = error
      this.successfully_started = null
    }

    // The named setters clear each other, so both fields can only be non-null here if they were
    // assigned directly through the @JvmField properties, and then this constructor call throws.
    override public fun build(): GiftCardOperationResponse = GiftCardOperationResponse(
      successfully_started = successfully_started,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperationResponse> = object :
        ProtoAdapter<GiftCardOperationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperationResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override public fun encodedSize(`value`: GiftCardOperationResponse): Int {
        // encodedSizeWithTag adds nothing for a null value, so an absent alternative costs no
        // bytes.
        var size = value.unknownFields.size
        size += GiftCardOperationStarted.ADAPTER.encodedSizeWithTag(1,
            value.successfully_started)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override public fun encode(writer: ProtoWriter, `value`: GiftCardOperationResponse) {
        GiftCardOperationStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so writing unknown bytes first and field 1
      // last gives the same byte order as the forward encode above.
      override public fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperationResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        GiftCardOperationStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
      }

      override public fun decode(reader: ProtoReader): GiftCardOperationResponse {
        var successfully_started: GiftCardOperationStarted? = null
        var error: Error? = null
        // forEachTag returns the raw bytes of every tag passed to readUnknownField, which become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfully_started = GiftCardOperationStarted.ADAPTER.decode(reader)
            // If a tag repeats, the later occurrence overwrites the earlier one.
            2 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCardOperationResponse(
          successfully_started = successfully_started,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and the unknown bytes are dropped.
      override public fun redact(`value`: GiftCardOperationResponse): GiftCardOperationResponse =
          value.copy(
        successfully_started = value.successfully_started?.let(GiftCardOperationStarted.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it, so the init check applies to the result.
     */
    public fun build(body: Builder.() -> Unit): GiftCardOperationResponse =
        Builder().apply(body).build()
  }
}
