/*
 * Carries a collect-payment-method request across the service boundary as a proto3 message with
 * thirteen declared fields plus any unrecognised bytes. Callers assemble it through Builder, the
 * inline build block or copy. ADAPTER then sizes it with encodedSize, writes it with either encode
 * overload, and rebuilds it from bytes with decode. Each field appears in the constructor,
 * newBuilder, equals, hashCode, toString, copy, Builder and the adapter methods, and every one of
 * those places must use the same tag and presence rule. redact keeps scalars, passes nested
 * messages through their own adapters and drops unknown bytes.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmSynthetic
import okio.ByteString

/**
 * Asks the service to collect a payment method for an amount. Enum-valued options travel as
 * their constant names; the optional ones are null when not set.
 */
public class TtpCollectPaymentMethodRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  public val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  @JvmField
  public val currency: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.cots.aidlservice.TtpTransactionDataObject#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  @JvmField
  public val transactionData: List<TtpTransactionDataObject> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.cots.aidlservice.TtpUxConfig#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  public val uxConfig: TtpUxConfig? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  public val routingPriority: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  public val chargeAttemptId: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  @JvmField
  public val collectionType: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 7
  )
  @JvmField
  public val disabledApplicationIds: List<String> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 8
  )
  @JvmField
  public val keyTypes: List<String> = emptyList(),
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 9
  )
  @JvmField
  public val connectionType: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10
  )
  @JvmField
  public val merchantDisplayName: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  @JvmField
  public val requestDynamicCurrencyConversion: Boolean = false,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12
  )
  @JvmField
  public val surchargeNotice: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPaymentMethodRequest, TtpCollectPaymentMethodRequest.Builder>(ADAPTER, unknownFields) {
  // The builder receives every current property and then the unknown bytes, so build() on an
  // untouched result returns an equal request.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.transactionData = transactionData
    builder.uxConfig = uxConfig
    builder.routingPriority = routingPriority
    builder.chargeAttemptId = chargeAttemptId
    builder.collectionType = collectionType
    builder.disabledApplicationIds = disabledApplicationIds
    builder.keyTypes = keyTypes
    builder.connectionType = connectionType
    builder.merchantDisplayName = merchantDisplayName
    builder.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
    builder.surchargeNotice = surchargeNotice
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first, then each property; lists match only with equal elements in
  // the same order, and a null optional equals only another null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpCollectPaymentMethodRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (transactionData != other.transactionData) return false
    if (uxConfig != other.uxConfig) return false
    if (routingPriority != other.routingPriority) return false
    if (chargeAttemptId != other.chargeAttemptId) return false
    if (collectionType != other.collectionType) return false
    if (disabledApplicationIds != other.disabledApplicationIds) return false
    if (keyTypes != other.keyTypes) return false
    if (connectionType != other.connectionType) return false
    if (merchantDisplayName != other.merchantDisplayName) return false
    if (requestDynamicCurrencyConversion != other.requestDynamicCurrencyConversion) return false
    if (surchargeNotice != other.surchargeNotice) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means the hash has not been cached yet, so a computed hash of zero is simply recomputed
    // on later calls.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running hash by 37 and adds the next property's hash, letting Int
      // overflow wrap; every property compared in equals must also be mixed in here.
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + transactionData.hashCode()
      // A null optional contributes 0, so null and a value whose hash is 0 mix in the same way.
      result = result * 37 + (uxConfig?.hashCode() ?: 0)
      result = result * 37 + (routingPriority?.hashCode() ?: 0)
      result = result * 37 + (chargeAttemptId?.hashCode() ?: 0)
      result = result * 37 + collectionType.hashCode()
      result = result * 37 + disabledApplicationIds.hashCode()
      result = result * 37 + keyTypes.hashCode()
      result = result * 37 + (connectionType?.hashCode() ?: 0)
      result = result * 37 + (merchantDisplayName?.hashCode() ?: 0)
      result = result * 37 + requestDynamicCurrencyConversion.hashCode()
      result = result * 37 + (surchargeNotice?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // amount, currency, collectionType and requestDynamicCurrencyConversion are always printed,
    // even at their defaults; the other properties appear only when non-null or non-empty.
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    // sanitize escapes characters such as commas and braces, so a string value cannot blur the
    // field separators of this output.
    result += """currency=${sanitize(currency)}"""
    // Lists are printed through their own toString, so their elements are not passed through
    // sanitize.
    if (transactionData.isNotEmpty()) result += """transactionData=$transactionData"""
    if (uxConfig != null) result += """uxConfig=$uxConfig"""
    if (routingPriority != null) result += """routingPriority=${sanitize(routingPriority)}"""
    if (chargeAttemptId != null) result += """chargeAttemptId=${sanitize(chargeAttemptId)}"""
    result += """collectionType=${sanitize(collectionType)}"""
    if (disabledApplicationIds.isNotEmpty()) result += """disabledApplicationIds=$disabledApplicationIds"""
    if (keyTypes.isNotEmpty()) result += """keyTypes=$keyTypes"""
    if (connectionType != null) result += """connectionType=${sanitize(connectionType)}"""
    if (merchantDisplayName != null) result += """merchantDisplayName=${sanitize(merchantDisplayName)}"""
    result += """requestDynamicCurrencyConversion=$requestDynamicCurrencyConversion"""
    if (surchargeNotice != null) result += """surchargeNotice=${sanitize(surchargeNotice)}"""
    return result.joinToString(prefix = "TtpCollectPaymentMethodRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(amount = 500) changes only amount and
  // keeps the unknown bytes as well.
  public fun copy(
    amount: Long = this.amount,
    currency: String = this.currency,
    transactionData: List<TtpTransactionDataObject> = this.transactionData,
    uxConfig: TtpUxConfig? = this.uxConfig,
    routingPriority: String? = this.routingPriority,
    chargeAttemptId: String? = this.chargeAttemptId,
    collectionType: String = this.collectionType,
    disabledApplicationIds: List<String> = this.disabledApplicationIds,
    keyTypes: List<String> = this.keyTypes,
    connectionType: String? = this.connectionType,
    merchantDisplayName: String? = this.merchantDisplayName,
    requestDynamicCurrencyConversion: Boolean = this.requestDynamicCurrencyConversion,
    surchargeNotice: String? = this.surchargeNotice,
    unknownFields: ByteString = this.unknownFields,
  ): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(amount, currency, transactionData, uxConfig, routingPriority, chargeAttemptId, collectionType, disabledApplicationIds, keyTypes, connectionType, merchantDisplayName, requestDynamicCurrencyConversion, surchargeNotice, unknownFields)

  // Mutable counterpart used by newBuilder and the build block; its setters return the builder for
  // chaining, and build() constructs a request from the current values.
  public class Builder : Message.Builder<TtpCollectPaymentMethodRequest, Builder>() {
    // Every builder property starts at the same default as the matching constructor parameter, so
    // Builder().build() equals TtpCollectPaymentMethodRequest().
    @JvmField
    public var amount: Long = 0L

    @JvmField
    public var currency: String = ""

    // Assigning this property directly bypasses the null-element check that the transactionData
    // setter makes.
    @JvmField
    public var transactionData: List<TtpTransactionDataObject> = emptyList()

    @JvmField
    public var uxConfig: TtpUxConfig? = null

    @JvmField
    public var routingPriority: String? = null

    @JvmField
    public var chargeAttemptId: String? = null

    @JvmField
    public var collectionType: String = ""

    @JvmField
    public var disabledApplicationIds: List<String> = emptyList()

    @JvmField
    public var keyTypes: List<String> = emptyList()

    @JvmField
    public var connectionType: String? = null

    @JvmField
    public var merchantDisplayName: String? = null

    @JvmField
    public var requestDynamicCurrencyConversion: Boolean = false

    @JvmField
    public var surchargeNotice: String? = null

    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun currency(currency: String): Builder {
      this.currency = currency
      return this
    }

    public fun transactionData(transactionData: List<TtpTransactionDataObject>): Builder {
      // checkElementsNotNull rejects a list containing a null element, which a Java caller could
      // pass despite the Kotlin type.
      checkElementsNotNull(transactionData)
      this.transactionData = transactionData
      return this
    }

    // Passing null clears the nested config, which encode then leaves out of the output entirely.
    public fun uxConfig(uxConfig: TtpUxConfig?): Builder {
      this.uxConfig = uxConfig
      return this
    }

    public fun routingPriority(routingPriority: String?): Builder {
      this.routingPriority = routingPriority
      return this
    }

    public fun chargeAttemptId(chargeAttemptId: String?): Builder {
      this.chargeAttemptId = chargeAttemptId
      return this
    }

    // Unlike the nullable strings, an empty collectionType is treated as unset and is not written
    // at all.
    public fun collectionType(collectionType: String): Builder {
      this.collectionType = collectionType
      return this
    }

    public fun disabledApplicationIds(disabledApplicationIds: List<String>): Builder {
      checkElementsNotNull(disabledApplicationIds)
      this.disabledApplicationIds = disabledApplicationIds
      return this
    }

    public fun keyTypes(keyTypes: List<String>): Builder {
      checkElementsNotNull(keyTypes)
      this.keyTypes = keyTypes
      return this
    }

    public fun connectionType(connectionType: String?): Builder {
      this.connectionType = connectionType
      return this
    }

    public fun merchantDisplayName(merchantDisplayName: String?): Builder {
      this.merchantDisplayName = merchantDisplayName
      return this
    }

    // false is the default and is never written, so a receiver cannot tell an explicit false from
    // a missing value.
    public fun requestDynamicCurrencyConversion(requestDynamicCurrencyConversion: Boolean): Builder {
      this.requestDynamicCurrencyConversion = requestDynamicCurrencyConversion
      return this
    }

    public fun surchargeNotice(surchargeNotice: String?): Builder {
      this.surchargeNotice = surchargeNotice
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, for example those
    // that newBuilder carried over.
    override fun build(): TtpCollectPaymentMethodRequest = TtpCollectPaymentMethodRequest(
      amount = amount,
      currency = currency,
      transactionData = transactionData,
      uxConfig = uxConfig,
      routingPriority = routingPriority,
      chargeAttemptId = chargeAttemptId,
      collectionType = collectionType,
      disabledApplicationIds = disabledApplicationIds,
      keyTypes = keyTypes,
      connectionType = connectionType,
      merchantDisplayName = merchantDisplayName,
      requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
      surchargeNotice = surchargeNotice,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is declared proto3 and LENGTH_DELIMITED, so when this request is nested in
     * another message it is written as a length-prefixed field; the URL names it inside an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpCollectPaymentMethodRequest> = object : ProtoAdapter<TtpCollectPaymentMethodRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpCollectPaymentMethodRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPaymentMethodRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
    ) {
      // Must apply exactly the same skip conditions as encode; otherwise the length prefix written
      // for a nested request disagrees with the bytes that follow.
      override fun encodedSize(`value`: TtpCollectPaymentMethodRequest): Int {
        var size = value.unknownFields.size
        // An amount of 150 costs 3 bytes: one key byte for tag 1 and two varint bytes, because 150
        // exceeds 127; a negative amount takes a 10-byte varint, 11 bytes in all.
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        // A currency of "usd" costs 5 bytes, made of the key, a length byte and three characters;
        // an empty currency costs nothing.
        if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
        // Repeated messages add one key, one length prefix and the element's bytes per entry, and
        // an empty list adds 0.
        size += TtpTransactionDataObject.ADAPTER.asRepeated().encodedSizeWithTag(3, value.transactionData)
        // For a null value the adapters report zero size, which is how the optional fields drop
        // out without an explicit check.
        size += TtpUxConfig.ADAPTER.encodedSizeWithTag(4, value.uxConfig)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.routingPriority)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.chargeAttemptId)
        if (value.collectionType != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.collectionType)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.disabledApplicationIds)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.keyTypes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.connectionType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.merchantDisplayName)
        // true adds 2 bytes, the key and a one-byte varint.
        if (value.requestDynamicCurrencyConversion != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.requestDynamicCurrencyConversion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.surchargeNotice)
        return size
      }

      // Fields go out in ascending tag order with the unknown bytes last, so a decode followed by
      // an encode keeps unrecognised data after the known fields.
      override fun encode(writer: ProtoWriter, `value`: TtpCollectPaymentMethodRequest) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transactionData)
        TtpUxConfig.ADAPTER.encodeWithTag(writer, 4, value.uxConfig)
        // encodeWithTag writes nothing for null, so an unset routingPriority is omitted while ""
        // is sent as an empty string and decodes back as "" rather than null.
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.routingPriority)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.chargeAttemptId)
        if (value.collectionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.collectionType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.disabledApplicationIds)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.keyTypes)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.connectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.merchantDisplayName)
        if (value.requestDynamicCurrencyConversion != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.surchargeNotice)
        // Unknown bytes are copied raw after the known fields, keeping whatever tags they contain.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written here in descending
      // tag order with the unknown bytes first, and the finished bytes then match the forward
      // encode; a new field must go at the mirror position.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpCollectPaymentMethodRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.surchargeNotice)
        if (value.requestDynamicCurrencyConversion != false) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.requestDynamicCurrencyConversion)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.merchantDisplayName)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.connectionType)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.keyTypes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.disabledApplicationIds)
        if (value.collectionType != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.collectionType)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.chargeAttemptId)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.routingPriority)
        TtpUxConfig.ADAPTER.encodeWithTag(writer, 4, value.uxConfig)
        TtpTransactionDataObject.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.transactionData)
        if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): TtpCollectPaymentMethodRequest {
        // These starting values equal the constructor defaults, so a field the encoder skipped
        // decodes to the same value it had.
        var amount: Long = 0L
        var currency: String = ""
        val transactionData = mutableListOf<TtpTransactionDataObject>()
        var uxConfig: TtpUxConfig? = null
        var routingPriority: String? = null
        var chargeAttemptId: String? = null
        var collectionType: String = ""
        val disabledApplicationIds = mutableListOf<String>()
        val keyTypes = mutableListOf<String>()
        var connectionType: String? = null
        var merchantDisplayName: String? = null
        var requestDynamicCurrencyConversion: Boolean = false
        var surchargeNotice: String? = null
        // forEachTag runs until the message ends and returns the bytes of all tags that were sent
        // to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scalar tag seen more than once is simply reassigned, so the last occurrence wins.
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> currency = ProtoAdapter.STRING.decode(reader)
            // Each tag-3 record appends one element, so list order follows the order in which the
            // records arrive.
            3 -> transactionData.add(TtpTransactionDataObject.ADAPTER.decode(reader))
            // A second uxConfig record replaces the one decoded earlier rather than combining with
            // it.
            4 -> uxConfig = TtpUxConfig.ADAPTER.decode(reader)
            5 -> routingPriority = ProtoAdapter.STRING.decode(reader)
            6 -> chargeAttemptId = ProtoAdapter.STRING.decode(reader)
            7 -> collectionType = ProtoAdapter.STRING.decode(reader)
            // Repeated strings arrive one element per tag-8 record, and an empty string element is
            // kept as "".
            8 -> disabledApplicationIds.add(ProtoAdapter.STRING.decode(reader))
            9 -> keyTypes.add(ProtoAdapter.STRING.decode(reader))
            10 -> connectionType = ProtoAdapter.STRING.decode(reader)
            11 -> merchantDisplayName = ProtoAdapter.STRING.decode(reader)
            12 -> requestDynamicCurrencyConversion = ProtoAdapter.BOOL.decode(reader)
            13 -> surchargeNotice = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists built above become the request's list properties.
        return TtpCollectPaymentMethodRequest(
          amount = amount,
          currency = currency,
          transactionData = transactionData,
          uxConfig = uxConfig,
          routingPriority = routingPriority,
          chargeAttemptId = chargeAttemptId,
          collectionType = collectionType,
          disabledApplicationIds = disabledApplicationIds,
          keyTypes = keyTypes,
          connectionType = connectionType,
          merchantDisplayName = merchantDisplayName,
          requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
          surchargeNotice = surchargeNotice,
          unknownFields = unknownFields
        )
      }

      // Each transactionData element and a non-null uxConfig go through their own adapters'
      // redact, while the unknown bytes are dropped; amount, currency and the string fields stay
      // as they were.
      override fun redact(`value`: TtpCollectPaymentMethodRequest): TtpCollectPaymentMethodRequest = value.copy(
        transactionData = value.transactionData.redactElements(TtpTransactionDataObject.ADAPTER),
        uxConfig = value.uxConfig?.let(TtpUxConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only entry point in which the lambda configures a fresh Builder before build();
     * JvmSynthetic keeps it hidden from Java, where Builder is used directly.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): TtpCollectPaymentMethodRequest = Builder().apply(body).build()
  }
}
