/*
 * Defines a protobuf response message, using the Wire library, that carries exactly one of two
 * outcomes: a consent status or an error. The two values form a oneof group, so the constructor
 * rejects instances where both are set. The builder setters clear the other member to keep this
 * rule. The companion ADAPTER converts the message to and from wire bytes, and keeps unrecognised
 * tags in unknownFields so they survive a decode and re-encode. The nested enum has its own
 * adapter, which fields with tag 1 use.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

// Source file: proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto
class QuerySurchargeConsentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.QuerySurchargeConsentResponse${'$'}ConsentStatus#ADAPTER",
    oneofName = "type_specific_response_fields",
    jsonName = "consentStatus",
    schemaIndex = 0,
  )
  val consent_status: ConsentStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  val failed: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuerySurchargeConsentResponse, QuerySurchargeConsentResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Guards the oneof rule for every construction path, including decode and copy; passing both
   * values throws IllegalArgumentException.
   */
  init {
    require(countNonNull(consent_status, failed) <= 1) {
      "At most one of consent_status, failed may be non-null"
    }
  }

  /**
   * The returned builder starts from this message's values, so changing it leaves this immutable
   * instance untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.consent_status = consent_status
    builder.failed = failed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuerySurchargeConsentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (consent_status != other.consent_status) return false
    if (failed != other.failed) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field; a computed hash of 0 looks uncached and
   * is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (consent_status?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (consent_status != null) result += """consent_status=$consent_status"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "QuerySurchargeConsentResponse{", separator = ", ", postfix
        = "}")
  }

  /**
   * Goes through the constructor, so copying with both consent_status and failed non-null fails
   * the same init check.
   */
  fun copy(
    consent_status: ConsentStatus? = this.consent_status,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields,
  ): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(consent_status, failed,
      unknownFields)

  /**
   * The public fields can be assigned directly, which bypasses the mutual clearing done by the
   * setter methods; build then enforces the rule.
   */
  class Builder : Message.Builder<QuerySurchargeConsentResponse,
      Builder>() {
    @JvmField
    var consent_status: ConsentStatus? = null

    @JvmField
    var failed: Error? = null

    // Setting one oneof member nulls the other, so the last setter called wins.
    fun consent_status(consent_status: ConsentStatus?): Builder {
      this.consent_status = consent_status
      this.failed = null
      return this
    }

    fun failed(failed: Error?): Builder {
      this.failed = failed
      this.consent_status = null
      return this
    }

    override fun build(): QuerySurchargeConsentResponse = QuerySurchargeConsentResponse(consent_status, failed,
        buildUnknownFields())
  }

  /**
   * The int values are the proto field numbers written on the wire; CONSENT_INVALID is 0, the
   * proto3 default.
   */
  enum class ConsentStatus(
    override val value: Int,
  ) : WireEnum {
    CONSENT_INVALID(0),
    CONSENT_PENDING(1),
    CONSENT_CANCELED(2),
    CONSENT_ACCEPTED(3),
    CONSENT_TIMEOUT(4),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ConsentStatus> = object : EnumAdapter<ConsentStatus>(
        ConsentStatus::class,
        Syntax.PROTO_3,
        CONSENT_INVALID
      ) {
        // Delegates to the companion lookup, so the adapter and Java callers share one mapping.
        override fun fromValue(value: Int): ConsentStatus? = ConsentStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ConsentStatus? = when (value) {
        0 -> CONSENT_INVALID
        1 -> CONSENT_PENDING
        2 -> CONSENT_CANCELED
        3 -> CONSENT_ACCEPTED
        4 -> CONSENT_TIMEOUT
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuerySurchargeConsentResponse> = object :
        ProtoAdapter<QuerySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuerySurchargeConsentResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.QuerySurchargeConsentResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: QuerySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size, so only the set oneof member and any unknown
        // bytes are counted.
        size += ConsentStatus.ADAPTER.encodedSizeWithTag(1, value.consent_status)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QuerySurchargeConsentResponse) {
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so fields are written in the opposite
      // order to get the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: QuerySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        ConsentStatus.ADAPTER.encodeWithTag(writer, 1, value.consent_status)
      }

      override fun decode(reader: ProtoReader): QuerySurchargeConsentResponse {
        var consent_status: ConsentStatus? = null
        var failed: Error? = null
        // forEachTag collects every tag that readUnknownField handles into the returned
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unrecognised enum number, such as 7, is kept as an unknown varint under tag 1
            // instead of failing the decode, and consent_status stays null.
            1 -> try {
              consent_status = ConsentStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If the input holds both tags, both locals are set and the constructor below throws.
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QuerySurchargeConsentResponse(
          consent_status = consent_status,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // Keeps the enum status but redacts the nested Error and drops unknown fields, which could
      // hold unvetted data.
      override fun redact(value: QuerySurchargeConsentResponse): QuerySurchargeConsentResponse = value.copy(
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers fill a fresh Builder in a lambda, for example build { failed(err) }, then runs
     * the normal build checks.
     */
    fun build(body: Builder.() -> Unit): QuerySurchargeConsentResponse = Builder().apply(body).build()
  }
}
