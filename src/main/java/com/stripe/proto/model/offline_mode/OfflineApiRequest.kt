/*
 * Declares a Wire protobuf message with no declared fields, plus a one-constant enum with its own
 * adapter. The message's ADAPTER sends every incoming tag to the unknown-field buffer and writes
 * that buffer back unchanged, so decoding and then re-encoding keeps the bytes as they were.
 * Equality, hashing, copying and the builder all work on those unknown bytes alone, while toString
 * and redact leave them out.
 */
package com.stripe.proto.model.offline_mode

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * An API request stored while offline, to be forwarded later. No caller reads its content, so it declares no fields; received bytes are kept as unknown
 * fields.
 */
public class OfflineApiRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineApiRequest, OfflineApiRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives this message's unknown bytes, so calling build() on it right away yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match;
   * the same reference short-circuits first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineApiRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from Message, where 0 means not yet
   * computed, so a message whose byte hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list stays empty, so every instance prints as OfflineApiRequest{} whatever bytes it
   * carries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OfflineApiRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): OfflineApiRequest = OfflineApiRequest(unknownFields)

  public class Builder : Message.Builder<OfflineApiRequest, Builder>() {
    override fun build(): OfflineApiRequest = OfflineApiRequest(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The kind of API request stored for forwarding; callers only use the type itself.
   */
  public enum class ApiRequestType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * The only constant; the adapter below also passes it as the proto3 default value.
     */
    API_REQUEST_TYPE_INVALID(0),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ApiRequestType> = object : EnumAdapter<ApiRequestType>(
        ApiRequestType::class,
        Syntax.PROTO_3,
        API_REQUEST_TYPE_INVALID
      ) {
        // Delegates to the companion fromValue; a null result makes EnumAdapter throw
        // EnumConstantNotFoundException while decoding.
        override fun fromValue(`value`: Int): ApiRequestType? = ApiRequestType.fromValue(value)
      }

      /**
       * Returns API_REQUEST_TYPE_INVALID for 0 and null for any other number; for example,
       * fromValue(1) is null.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): ApiRequestType? = when (value) {
        0 -> API_REQUEST_TYPE_INVALID
        else -> null
      }
    }
  }

  public companion object {
    /**
     * Length-delimited encoding lets this message be embedded in others, and the type URL names it
     * when it is packed in an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<OfflineApiRequest> = object : ProtoAdapter<OfflineApiRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineApiRequest::class,
      "type.googleapis.com/com.stripe.proto.model.offline_mode.OfflineApiRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/model/offline_mode/offline_mode.proto"
    ) {
      // The size is just the unknown-byte count, so a message with no unknown fields encodes to
      // zero bytes.
      override fun encodedSize(`value`: OfflineApiRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineApiRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Only one chunk is written, so the back-to-front filling of ReverseProtoWriter needs no
      // reordering here.
      override fun encode(writer: ReverseProtoWriter, `value`: OfflineApiRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfflineApiRequest {
        // Every tag falls through to readUnknownField, and forEachTag returns the collected bytes
        // once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineApiRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so the redacted copy always equals
      // OfflineApiRequest().
      override fun redact(`value`: OfflineApiRequest): OfflineApiRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * This builder block is for Kotlin only and is hidden from Java; build { } runs the lambda on
     * a fresh Builder and then builds it.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): OfflineApiRequest = Builder().apply(body).build()
  }
}
