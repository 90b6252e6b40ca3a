/*
 * Holds a simulated payment-collection request as a proto3 message encoded with Wire: an amount, a
 * currency, an EMV blob string, routing, collection type, UX configuration and a display name.
 * Instances are immutable, and changes go through copy or through Builder, whose build hands its
 * fields and gathered unknown bytes back to the constructor. ADAPTER in the companion does all
 * byte work: encodedSize and both encode overrides apply the same omission rules to tags 1 to 7,
 * decode rebuilds an instance tag by tag, and redact strips unknown bytes.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY are skipped on the wire when equal to their default (0, empty
 * string, or null for uxConfig). routingPriority and merchantDisplayName carry no such label and
 * use null for absent. unknownFields holds bytes of unrecognized tags so they survive a decode and
 * re-encode.
 */
class TtpSimulateCollectPaymentMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val simulatedEmvBlob: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val routingPriority: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val collectionType: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  @JvmField
  val uxConfig: TtpUxConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  val merchantDisplayName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSimulateCollectPaymentMethodRequest,
    TtpSimulateCollectPaymentMethodRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on an unchanged builder yields an
  // instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.simulatedEmvBlob = simulatedEmvBlob
    builder.routingPriority = routingPriority
    builder.collectionType = collectionType
    builder.uxConfig = uxConfig
    builder.merchantDisplayName = merchantDisplayName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over unknownFields and all seven fields, so two messages that differ only in an
  // unrecognized tag compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSimulateCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (simulatedEmvBlob != other.simulatedEmvBlob) return false
    if (routingPriority != other.routingPriority) return false
    if (collectionType != other.collectionType) return false
    if (uxConfig != other.uxConfig) return false
    if (merchantDisplayName != other.merchantDisplayName) return false
    return true
  }

  // Computed once and stored in the inherited hashCode slot, where 0 means not yet computed, so a
  // combined result that happens to be 0 is recomputed on every call. Nullable fields contribute 0
  // when null.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + simulatedEmvBlob.hashCode()
      result = result * 37 + (routingPriority?.hashCode() ?: 0)
      result = result * 37 + collectionType.hashCode()
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      result = result * 37 + (merchantDisplayName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // String fields pass through sanitize and amount is printed raw. routingPriority, uxConfig and
  // merchantDisplayName are left out when null, while the other four entries always appear, even
  // at default values.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    result += """simulatedEmvBlob=${sanitize(simulatedEmvBlob)}"""
    if (routingPriority != null) result += """routingPriority=${sanitize(routingPriority)}"""
    result += """collectionType=${sanitize(collectionType)}"""
    if (uxConfig != null) result += """uxConfig=$uxConfig"""
    if (merchantDisplayName != null)
        result += """merchantDisplayName=${sanitize(merchantDisplayName)}"""
    return result.joinToString(prefix =
        "TtpSimulateCollectPaymentMethodRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(amount = 500) keeps the other six fields
  // and the unknown bytes while this instance stays unchanged.
  fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    simulatedEmvBlob: String = this.simulatedEmvBlob,
    routingPriority: String? = this.routingPriority,
    collectionType: String = this.collectionType,
    uxConfig: TtpUxConfig? = this.uxConfig,
    merchantDisplayName: String? = this.merchantDisplayName,
    unknownFields: ByteString = this.unknownFields,
  ): TtpSimulateCollectPaymentMethodRequest = TtpSimulateCollectPaymentMethodRequest(
    amount = amount,
    currency = currency,
    simulatedEmvBlob = simulatedEmvBlob,
    routingPriority = routingPriority,
    collectionType = collectionType,
    uxConfig = uxConfig,
    merchantDisplayName = merchantDisplayName,
    unknownFields = unknownFields
  )

  // Mutable counterpart with the same defaults as the constructor. Each setter returns the builder
  // for chaining, and nothing is checked until build.
  class Builder :
      Message.Builder<TtpSimulateCollectPaymentMethodRequest, Builder>() {
    @JvmField
    var amount: Long = 0L

    @JvmField
    var currency: String = ""

    @JvmField
    var simulatedEmvBlob: String = ""

    @JvmField
    var routingPriority: String? = null

    @JvmField
    var collectionType: String = ""

    @JvmField
    var uxConfig: TtpUxConfig? = null

    @JvmField
    var merchantDisplayName: String? = null

    fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    fun simulatedEmvBlob(simulatedEmvBlob: String): Builder {
      this.simulatedEmvBlob = simulatedEmvBlob
      return this
    }

    fun routingPriority(routingPriority: String?): Builder {
      this.routingPriority = routingPriority
      return this
    }

    fun collectionType(collectionType: String): Builder {
      this.collectionType = collectionType
      return this
    }

    fun uxConfig(uxConfig: TtpUxConfig?): Builder {
      this.uxConfig = uxConfig
      return this
    }

    fun merchantDisplayName(merchantDisplayName: String?): Builder {
      this.merchantDisplayName = merchantDisplayName
      return this
    }

    // Passes fields positionally in declaration order, so any change to the constructor's
    // parameters must be mirrored here. buildUnknownFields supplies the bytes added through
    // addUnknownFields, such as those copied by newBuilder.
    override fun build(): TtpSimulateCollectPaymentMethodRequest =
        TtpSimulateCollectPaymentMethodRequest(
      amount, currency, simulatedEmvBlob, routingPriority, collectionType, uxConfig,
        merchantDisplayName, buildUnknownFields()
    )
  }

  companion object {
    /**
     * One adapter shared by every instance and passed to the Message superclass.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TtpSimulateCollectPaymentMethodRequest> = object :
        ProtoAdapter<TtpSimulateCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpSimulateCollectPaymentMethodRequest::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSimulateCollectPaymentMethodRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      // Must agree byte for byte with encode. Example: amount 150 and currency "usd" with all else
      // default gives 3 bytes for tag 1 (a key byte plus a two-byte varint) and 5 for tag 2 (key,
      // length, three bytes), 8 bytes plus any unknown bytes.
      override fun encodedSize(value: TtpSimulateCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        if (value.simulatedEmvBlob != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.simulatedEmvBlob)
        // Tags 4 and 7 have no empty check, unlike currency, so an explicitly set empty string is
        // still sized and written, and decode returns that empty string instead of null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.routingPriority)
        if (value.collectionType != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.collectionType)
        if (value.uxConfig != null) size +=
            TtpUxConfig.ADAPTER.encodedSizeWithTag(6, value.uxConfig)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.merchantDisplayName)
        return size
      }

      // Known tags are written in ascending order, with the preserved unknown bytes appended last
      // as-is.
      override fun encode(writer: ProtoWriter, value: TtpSimulateCollectPaymentMethodRequest) {
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.simulatedEmvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.simulatedEmvBlob)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
        if (value.collectionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.collectionType)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 6, value.uxConfig)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchantDisplayName)
        writer.writeBytes(value.unknownFields)
      }

      // Covers the same fields and omission rules as the forward encode in exactly reversed order,
      // because this writer fills its buffer from the end backward. The resulting bytes match the
      // forward encode, tag 1 first and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter,
          value: TtpSimulateCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.merchantDisplayName)
        if (value.uxConfig != null) TtpUxConfig.ADAPTER.encodeWithTag(writer, 6, value.uxConfig)
        if (value.collectionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.collectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.routingPriority)
        if (value.simulatedEmvBlob != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.simulatedEmvBlob)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
      }

      // Starts from the proto3 defaults, so any tag missing from the input leaves its field at the
      // constructor's default, and values that encode omitted (amount 0, empty strings) decode
      // back unchanged.
      override fun decode(reader: ProtoReader): TtpSimulateCollectPaymentMethodRequest {
        var amount: Long = 0L
        var currency: String = ""
        var simulatedEmvBlob: String = ""
        var routingPriority: String? = null
        var collectionType: String = ""
        var uxConfig: TtpUxConfig? = null
        var merchantDisplayName: String? = null
        // forEachTag visits tags in input order and returns the bytes gathered by
        // readUnknownField. A tag that appears twice is overwritten, so its last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.UINT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            3 -> simulatedEmvBlob = ProtoAdapter.STRING.decode(reader)
            4 -> routingPriority = ProtoAdapter.STRING.decode(reader)
            5 -> collectionType = ProtoAdapter.STRING.decode(reader)
            6 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            7 -> merchantDisplayName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSimulateCollectPaymentMethodRequest(
          amount = amount,
          currency = currency,
          simulatedEmvBlob = simulatedEmvBlob,
          routingPriority = routingPriority,
          collectionType = collectionType,
          uxConfig = uxConfig,
          merchantDisplayName = merchantDisplayName,
          unknownFields = unknownFields
        )
      }

      // Leaves the scalar and string fields as they are, redacts the nested uxConfig through its
      // own adapter, and drops all unknown bytes.
      override fun redact(value: TtpSimulateCollectPaymentMethodRequest):
          TtpSimulateCollectPaymentMethodRequest = value.copy(
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates a Builder, runs body on it and builds the result, e.g. build { amount = 100;
     * currency = "usd" }.
     */
    inline fun build(body: Builder.() -> Unit): TtpSimulateCollectPaymentMethodRequest =
        Builder().apply(body).build()
  }
}
