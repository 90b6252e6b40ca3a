/*
 * Carries a list of ObservabilityData records from the observability schema package as one upload
 * message and converts it to and from protobuf bytes. Each record is written under tag 1 by
 * ObservabilityData.ADAPTER, and decode appends records in arrival order. Builders, copy and
 * redaction keep the list and the unknown fields together, so rebuilding a decoded request
 * preserves both.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Uploads a batch of observability records.
 */
public class ReportObservabilityDataRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  public val data: List<ObservabilityData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportObservabilityDataRequest, ReportObservabilityDataRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets this message's list reference along with its unknown fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data = data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both the ordered data lists and the unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportObservabilityDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (data != other.data) return false
    return true
  }

  /**
   * Combines the unknown-field hash and the list hash with the usual ×37 step, then caches the
   * result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty data prints as ReportObservabilityDataRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data.isNotEmpty()) result += """data=$data"""
    return result.joinToString(prefix = "ReportObservabilityDataRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    data: List<ObservabilityData> = this.data,
    unknownFields: ByteString = this.unknownFields,
  ): ReportObservabilityDataRequest = ReportObservabilityDataRequest(data, unknownFields)

  /**
   * Fields start empty, so Builder().build() yields a request with no data.
   */
  public class Builder : Message.Builder<ReportObservabilityDataRequest, Builder>() {
    @JvmField
    public var data: List<ObservabilityData> = emptyList()

    // checkElementsNotNull throws on a null element before the list is stored; assigning the
    // public field directly bypasses it.
    public fun data(data: List<ObservabilityData>): Builder {
      checkElementsNotNull(data)
      this.data = data
      return this
    }

    override fun build(): ReportObservabilityDataRequest = ReportObservabilityDataRequest(
      data = data,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportObservabilityDataRequest> = object : ProtoAdapter<ReportObservabilityDataRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportObservabilityDataRequest::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/proto/terminal/clientlogger/pub/api/client_logger.proto"
    ) {
      // An empty list adds nothing. Each record adds its tag byte, length varint and body, so
      // records of 4 and 200 bytes cost (1 + 1 + 4) + (1 + 2 + 200) = 209 bytes, since 200 needs a
      // two-byte varint.
      override fun encodedSize(`value`: ReportObservabilityDataRequest): Int {
        var size = value.unknownFields.size
        size += ObservabilityData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportObservabilityDataRequest) {
        ObservabilityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse order to the forward encoder, yielding the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportObservabilityDataRequest) {
        writer.writeBytes(value.unknownFields)
        ObservabilityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data)
      }

      // Records are added one by one as tag-1 entries appear; anything else is kept as unknown
      // bytes.
      override fun decode(reader: ProtoReader): ReportObservabilityDataRequest {
        val data = mutableListOf<ObservabilityData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data.add(ObservabilityData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportObservabilityDataRequest(
          data = data,
          unknownFields = unknownFields
        )
      }

      // Each record is redacted by ObservabilityData's adapter, and unknown fields are dropped.
      override fun redact(`value`: ReportObservabilityDataRequest): ReportObservabilityDataRequest = value.copy(
        data = value.data.redactElements(ObservabilityData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shortcut that builds a request from a configuring lambda.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): ReportObservabilityDataRequest = Builder().apply(body).build()
  }
}
