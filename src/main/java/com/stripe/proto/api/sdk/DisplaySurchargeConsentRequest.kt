/*
 * Defines a Wire protobuf message that holds an optional surcharge amount, an optional redacted
 * notice and a surcharge consent-collection enum. Instances are immutable and come from the
 * constructor, the Builder or copy. The companion ADAPTER sizes, encodes, decodes and redacts
 * them. Decoding rebuilds an instance through the constructor and keeps unrecognized tags as raw
 * unknownFields bytes, so they are written back out on re-encoding.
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
import okio.ByteString

/**
 * The two nullable fields use wrapper adapters, so null means the field is absent on the wire.
 * consent_collection defaults to INVALID and is left out of the encoding while it holds that
 * value.
 */
public class DisplaySurchargeConsentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    jsonName = "amountSurcharge",
    schemaIndex = 0,
  )
  public val amount_surcharge: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1,
    redacted = true,
  )
  public val notice: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.SurchargeConsentCollection#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "consentCollection",
    schemaIndex = 2,
  )
  public val consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentRequest, DisplaySurchargeConsentRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, so calling build() on the result yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_surcharge = amount_surcharge
    builder.notice = notice
    builder.consent_collection = consent_collection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in the comparison, so two messages with the same known fields but
   * different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_surcharge != other.amount_surcharge) return false
    if (notice != other.notice) return false
    if (consent_collection != other.consent_collection) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A hash that
   * really is 0 is therefore recomputed on every call. Fields are folded with multiplier 37 in the
   * same order that equals checks them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_surcharge?.hashCode() ?: 0)
      result = result * 37 + (notice?.hashCode() ?: 0)
      result = result * 37 + consent_collection.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_surcharge != null) result += """amount_surcharge=$amount_surcharge"""
    // Only a fixed mask is printed for notice, never its text, matching the field's redacted flag.
    if (notice != null) result += """notice=██"""
    // Printed even when it is INVALID, unlike the nullable fields, which appear only when set.
    result += """consent_collection=$consent_collection"""
    return result.joinToString(prefix = "DisplaySurchargeConsentRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to this instance's value, so callers override only what changes.
   */
  public fun copy(
    amount_surcharge: Long? = this.amount_surcharge,
    notice: String? = this.notice,
    consent_collection: SurchargeConsentCollection = this.consent_collection,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentRequest =
      DisplaySurchargeConsentRequest(amount_surcharge, notice, consent_collection, unknownFields)

  /**
   * Mutable counterpart to the message. Its defaults match the constructor's, so an untouched
   * Builder builds the same message as DisplaySurchargeConsentRequest().
   */
  public class Builder :
      Message.Builder<DisplaySurchargeConsentRequest, Builder>() {
    public var amount_surcharge: Long? = null

    public var notice: String? = null

    public var consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID

    public fun amount_surcharge(amount_surcharge: Long?): Builder = apply {
      this.amount_surcharge = amount_surcharge
    }

    public fun notice(notice: String?): Builder = apply {
      this.notice = notice
    }

    public fun consent_collection(consent_collection: SurchargeConsentCollection): Builder = apply {
      this.consent_collection = consent_collection
    }

    override fun build(): DisplaySurchargeConsentRequest = DisplaySurchargeConsentRequest(
      amount_surcharge = amount_surcharge,
      notice = notice,
      consent_collection = consent_collection,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<DisplaySurchargeConsentRequest> =
        object : ProtoAdapter<DisplaySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplaySurchargeConsentRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Adds a field's size under exactly the same conditions that encode uses to write it. The
      // two must stay in step, or length prefixes computed from this size will not match the bytes
      // written.
      override fun encodedSize(`value`: DisplaySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        if (value.amount_surcharge != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1,
            value.amount_surcharge)
        if (value.notice != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.notice)
        if (value.consent_collection != SurchargeConsentCollection.INVALID) size +=
            SurchargeConsentCollection.ADAPTER.encodedSizeWithTag(3, value.consent_collection)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DisplaySurchargeConsentRequest) {
        if (value.amount_surcharge != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1,
            value.amount_surcharge)
        if (value.notice != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        // INVALID is not written, so it is what a decoder sees when tag 3 is absent.
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front. Writing unknownFields first and
      // the fields in descending tag order therefore produces the same byte order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: DisplaySurchargeConsentRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        if (value.notice != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        if (value.amount_surcharge != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1,
            value.amount_surcharge)
      }

      override fun decode(reader: ProtoReader): DisplaySurchargeConsentRequest {
        var amount_surcharge: Long? = null
        var notice: String? = null
        var consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_surcharge = ProtoAdapter.INT64_VALUE.decode(reader)
            2 -> notice = ProtoAdapter.STRING_VALUE.decode(reader)
            // An enum number that SurchargeConsentCollection does not recognize is stored as a
            // varint unknown field instead of failing the decode. It then survives re-encoding,
            // and consent_collection keeps its previous value, which is INVALID unless tag 3 was
            // already read.
            3 -> try {
              consent_collection = SurchargeConsentCollection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentRequest(
          amount_surcharge = amount_surcharge,
          notice = notice,
          consent_collection = consent_collection,
          unknownFields = unknownFields
        )
      }

      // Clears notice and drops every unknown-field byte. The amount goes through
      // INT64_VALUE.redact, and consent_collection is kept unchanged.
      override fun redact(`value`: DisplaySurchargeConsentRequest): DisplaySurchargeConsentRequest =
          value.copy(
        amount_surcharge = value.amount_surcharge?.let { ProtoAdapter.INT64_VALUE.redact(it) },
        notice = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers set fields in a lambda on a fresh Builder, for example build { notice = "x" },
     * and returns the built message.
     */
    public inline fun build(body: Builder.() -> Unit): DisplaySurchargeConsentRequest =
        Builder().apply(body).build()
  }
}
