/*
 * Holds the outcome of a data collection as four optional fields, each null when absent: a string
 * at tag 1 and nested messages at tags 2 to 4, plus unknown bytes. The companion ADAPTER sizes,
 * writes and reads the message by handing each field to that type's own ADAPTER, so an
 * ErrorResponse at tag 4 goes through the nested class's adapter in turn. The field annotations
 * name the same tags and adapters that the adapter code uses. Several fields may be set at once,
 * and equals, hashCode, toString and redact treat each one on its own.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.rest.ErrorWrapper
import com.stripe.proto.model.rest.ReaderCollectedData
import com.stripe.proto.model.sdk.Error
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Result of a data collection: an NFC UID, the collected data, or an error.
 */
public class QueryCollectDataResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  public val nfc_uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.rest.ReaderCollectedData#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  public val collected_data: ReaderCollectedData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  public val error: Error? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.QueryCollectDataResponse${'$'}ErrorResponse#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val error_response: QueryCollectDataResponse.ErrorResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryCollectDataResponse, QueryCollectDataResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so newBuilder().build() equals this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.nfc_uid = nfc_uid
    builder.collected_data = collected_data
    builder.error = error
    builder.error_response = error_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, then each field in tag order; responses with identical
   * fields but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryCollectDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (nfc_uid != other.nfc_uid) return false
    if (collected_data != other.collected_data) return false
    if (error != other.error) return false
    if (error_response != other.error_response) return false
    return true
  }

  /**
   * Each field folds in as result * 37 + its hash, with a null adding 0; with all four fields null
   * the result is the unknown-byte hash times 37^4 = 1,874,161, wrapping on Int overflow. Caching
   * is sound because every field is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (nfc_uid?.hashCode() ?: 0)
      result = result * 37 + (collected_data?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      result = result * 37 + (error_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Adds only non-null fields, in tag order; nfc_uid goes through sanitize while nested messages
   * print via their own toString, so with only error set the text is
   * QueryCollectDataResponse{error=...} holding that error's text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (nfc_uid != null) result += """nfc_uid=${sanitize(nfc_uid)}"""
    if (collected_data != null) result += """collected_data=$collected_data"""
    if (error != null) result += """error=$error"""
    if (error_response != null) result += """error_response=$error_response"""
    return result.joinToString(prefix = "QueryCollectDataResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(error = null) clears only that field and
   * keeps the others and the unknown bytes.
   */
  public fun copy(
    nfc_uid: String? = this.nfc_uid,
    collected_data: ReaderCollectedData? = this.collected_data,
    error: Error? = this.error,
    error_response: QueryCollectDataResponse.ErrorResponse? = this.error_response,
    unknownFields: ByteString = this.unknownFields,
  ): QueryCollectDataResponse = QueryCollectDataResponse(nfc_uid, collected_data, error, error_response, unknownFields)

  /**
   * Mutable counterpart of the message: the public fields can be assigned directly, including from
   * Java through JvmField, or through the chained setters below, which return the same Builder.
   */
  public class Builder : Message.Builder<QueryCollectDataResponse, Builder>() {
    @JvmField
    public var nfc_uid: String? = null

    @JvmField
    public var collected_data: ReaderCollectedData? = null

    @JvmField
    public var error: Error? = null

    @JvmField
    public var error_response: QueryCollectDataResponse.ErrorResponse? = null

    public fun nfc_uid(nfc_uid: String?): Builder {
      this.nfc_uid = nfc_uid
      return this
    }

    public fun collected_data(collected_data: ReaderCollectedData?): Builder {
      this.collected_data = collected_data
      return this
    }

    public fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    public fun error_response(error_response: QueryCollectDataResponse.ErrorResponse?): Builder {
      this.error_response = error_response
      return this
    }

    // Snapshots the current values; the unknown bytes come from buildUnknownFields, meaning
    // whatever newBuilder or addUnknownFields put in.
    override fun build(): QueryCollectDataResponse = QueryCollectDataResponse(
      nfc_uid = nfc_uid,
      collected_data = collected_data,
      error = error,
      error_response = error_response,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The error of a failed collection, with the REST error it wraps.
   */
  public class ErrorResponse(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
      schemaIndex = 0
    )
    @JvmField
    public val error: Error? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.stripe.proto.model.rest.ErrorWrapper#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    public val wrapped_error: ErrorWrapper? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ErrorResponse, ErrorResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, mirroring the outer newBuilder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.wrapped_error = wrapped_error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ErrorResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      if (wrapped_error != other.wrapped_error) return false
      return true
    }

    /**
     * With two fields the multiplier is applied twice, so with both fields null the hash is the
     * unknown-byte hash times 1369.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (error?.hashCode() ?: 0)
        result = result * 37 + (wrapped_error?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * With neither field set the output is ErrorResponse{}; unknown bytes are never shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (error != null) result += """error=$error"""
      if (wrapped_error != null) result += """wrapped_error=$wrapped_error"""
      return result.joinToString(prefix = "ErrorResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
      error: Error? = this.error,
      wrapped_error: ErrorWrapper? = this.wrapped_error,
      unknownFields: ByteString = this.unknownFields,
    ): ErrorResponse = ErrorResponse(error, wrapped_error, unknownFields)

    public class Builder : Message.Builder<ErrorResponse, Builder>() {
      @JvmField
      public var error: Error? = null

      @JvmField
      public var wrapped_error: ErrorWrapper? = null

      public fun error(error: Error?): Builder {
        this.error = error
        return this
      }

      public fun wrapped_error(wrapped_error: ErrorWrapper?): Builder {
        this.wrapped_error = wrapped_error
        return this
      }

      // Later changes to the Builder do not affect a message already built, since build passes the
      // current values into the new message's val fields.
      override fun build(): ErrorResponse = ErrorResponse(
        error = error,
        wrapped_error = wrapped_error,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Adapter for the nested type, called by the outer adapter for tag 4 and usable on its own.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ErrorResponse> = object : ProtoAdapter<ErrorResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        ErrorResponse::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.QueryCollectDataResponse.ErrorResponse",
        Syntax.PROTO_3,
        null,
        "com/stripe/proto/api/sdk/sdk.proto"
      ) {
        // encodedSizeWithTag returns 0 for a null value, so an ErrorResponse with both fields null
        // measures only its unknown bytes.
        override fun encodedSize(`value`: ErrorResponse): Int {
          var size = value.unknownFields.size
          size += Error.ADAPTER.encodedSizeWithTag(1, value.error)
          size += ErrorWrapper.ADAPTER.encodedSizeWithTag(2, value.wrapped_error)
          return size
        }

        // Forward writer order is tag 1, then tag 2, then unknown bytes; encodeWithTag writes
        // nothing for null.
        override fun encode(writer: ProtoWriter, `value`: ErrorResponse) {
          Error.ADAPTER.encodeWithTag(writer, 1, value.error)
          ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end, so writing the unknown bytes first and
        // the tags in descending order yields the same bytes as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: ErrorResponse) {
          writer.writeBytes(value.unknownFields)
          ErrorWrapper.ADAPTER.encodeWithTag(writer, 2, value.wrapped_error)
          Error.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        override fun decode(reader: ProtoReader): ErrorResponse {
          var error: Error? = null
          var wrapped_error: ErrorWrapper? = null
          // A tag that appears twice keeps the later value, because the local is overwritten; tags
          // other than 1 and 2 are stored as unknown bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> error = Error.ADAPTER.decode(reader)
              2 -> wrapped_error = ErrorWrapper.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ErrorResponse(
            error = error,
            wrapped_error = wrapped_error,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message through its own adapter, leaves nulls as null and drops the
        // unknown bytes.
        override fun redact(`value`: ErrorResponse): ErrorResponse = value.copy(
          error = value.error?.let(Error.ADAPTER::redact),
          wrapped_error = value.wrapped_error?.let(ErrorWrapper.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmSynthetic
      public inline fun build(body: Builder.() -> Unit): ErrorResponse = Builder().apply(body).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QueryCollectDataResponse> = object : ProtoAdapter<QueryCollectDataResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      QueryCollectDataResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.QueryCollectDataResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/api/sdk/sdk.proto"
    ) {
      // For the forward ProtoWriter this size becomes the length prefix when the message is
      // nested, so it must count the same four fields that encode writes; null fields add 0.
      override fun encodedSize(`value`: QueryCollectDataResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nfc_uid)
        size += ReaderCollectedData.ADAPTER.encodedSizeWithTag(2, value.collected_data)
        size += Error.ADAPTER.encodedSizeWithTag(3, value.error)
        size += QueryCollectDataResponse.ErrorResponse.ADAPTER.encodedSizeWithTag(4, value.error_response)
        return size
      }

      // Fields go out in ascending tag order with unknown bytes last, matching the reverse encode
      // below.
      override fun encode(writer: ProtoWriter, `value`: QueryCollectDataResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfc_uid)
        ReaderCollectedData.ADAPTER.encodeWithTag(writer, 2, value.collected_data)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        QueryCollectDataResponse.ErrorResponse.ADAPTER.encodeWithTag(writer, 4, value.error_response)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode: unknown bytes, then tags 4 down to 1, which the reverse
      // writer turns into tag order 1 to 4.
      override fun encode(writer: ReverseProtoWriter, `value`: QueryCollectDataResponse) {
        writer.writeBytes(value.unknownFields)
        QueryCollectDataResponse.ErrorResponse.ADAPTER.encodeWithTag(writer, 4, value.error_response)
        Error.ADAPTER.encodeWithTag(writer, 3, value.error)
        ReaderCollectedData.ADAPTER.encodeWithTag(writer, 2, value.collected_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nfc_uid)
      }

      // Locals start null, so any field absent from the input stays null in the result.
      override fun decode(reader: ProtoReader): QueryCollectDataResponse {
        var nfc_uid: String? = null
        var collected_data: ReaderCollectedData? = null
        var error: Error? = null
        var error_response: QueryCollectDataResponse.ErrorResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> nfc_uid = ProtoAdapter.STRING.decode(reader)
            2 -> collected_data = ReaderCollectedData.ADAPTER.decode(reader)
            3 -> error = Error.ADAPTER.decode(reader)
            // Each nested adapter reads only its own field's bytes, since forEachTag scopes a
            // message to its length prefix.
            4 -> error_response = QueryCollectDataResponse.ErrorResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryCollectDataResponse(
          nfc_uid = nfc_uid,
          collected_data = collected_data,
          error = error,
          error_response = error_response,
          unknownFields = unknownFields
        )
      }

      // nfc_uid is kept unchanged; only the three nested messages are redacted through their
      // adapters, and the unknown bytes are dropped.
      override fun redact(`value`: QueryCollectDataResponse): QueryCollectDataResponse = value.copy(
        collected_data = value.collected_data?.let(ReaderCollectedData.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        error_response = value.error_response?.let(QueryCollectDataResponse.ErrorResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers fill a Builder inside a lambda; JvmSynthetic hides it from Java, which
     * uses Builder directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): QueryCollectDataResponse = Builder().apply(body).build()
  }
}
