/*
 * Converts GiftCardOperation to and from JSON by building and reading a JsonObject directly.
 * serialize writes snake_case keys, leaves out null optional fields, and nests the balance under
 * the operation type's key. deserialize also accepts camelCase for several fields, throws when id,
 * gift card or type is missing, and fills in defaults for the rest. Private helpers look up keys
 * in a given order and map the two enums to and from their lowercase wire strings.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.GiftCardOperation
import com.stripe.stripeterminal.external.models.GiftCardOperationType
import com.stripe.stripeterminal.external.models.GiftCardStatus

import java.util.Locale

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.putJsonObject

@OptIn(ExperimentalSerializationApi::class)
public object GiftCardOperationSerializer : KSerializer<GiftCardOperation> {

    /**
     * Only names the fields; serialize and deserialize work on JSON elements and never consult it,
     * and the nested balance object is not listed here.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GiftCardOperation") {
        element<String>("id")
        element<String>("gift_card")
        element<Boolean>("livemode")
        element<Long>("created")
        element<Long?>("completed_at")
        element<String?>("on_behalf_of")
        element<String>("status")
        element<String>("type")
        element<String?>("failure_code")
    }

    override fun serialize(encoder: Encoder, value: GiftCardOperation) {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        val jsonObject = buildJsonObject {
            put("id", JsonPrimitive(value.id))
            put("gift_card", JsonPrimitive(value.giftCardId))
            put("livemode", JsonPrimitive(value.livemode))
            put("created", JsonPrimitive(value.created))
            // A null optional field is omitted entirely rather than written as JSON null.
            value.completedAt?.let { put("completed_at", JsonPrimitive(it)) }
            value.onBehalfOf?.let { put("on_behalf_of", JsonPrimitive(it)) }
            put("status", JsonPrimitive(value.status.jsonValue))
            put("type", JsonPrimitive(value.type.jsonValue))
            value.failureCode?.let { put("failure_code", JsonPrimitive(it)) }
            // A RELOAD with 500 USD writes "reload": {"balance": {"amount": 500, "currency":
            // "usd"}}, which is the first place balanceValue looks when reading back.
            value.balance?.let { balance ->
                putJsonObject(value.type.jsonValue) {
                    putJsonObject("balance") {
                        put("amount", JsonPrimitive(balance.value))
                        // Locale.ROOT keeps the lowercasing independent of the device's default
                        // locale.
                        put("currency", JsonPrimitive(balance.currency.name.lowercase(Locale.ROOT)))
                    }
                }
            }
        }

        jsonEncoder.encodeJsonElement(jsonObject)
    }

    override fun deserialize(decoder: Decoder): GiftCardOperation {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("This serializer can be used only with Json format")

        // An array or primitive at the top level is rejected here.
        val jsonObject = jsonDecoder.decodeJsonElement() as? JsonObject
            ?: throw SerializationException("Expected GiftCardOperation to be a JsonObject")

        val id = jsonObject.stringValue("id")
            ?: throw SerializationException("GiftCardOperation.id is required")
        // The snake_case key is tried before the camelCase one, and the first key holding a
        // primitive with non-null content wins.
        val giftCardId = jsonObject.stringValue("gift_card", "giftCard")
            ?: throw SerializationException("GiftCardOperation.gift_card is required")
        // An unrecognised type string maps to null and so fails the same way as a missing type.
        val type = jsonObject.stringValue("type")?.toGiftCardOperationTypeOrNull()
            ?: throw SerializationException("GiftCardOperation.type is required")
        // A missing or non-boolean livemode reads as false and a missing created as 0, so absence
        // cannot be told apart from those values.
        val livemode = jsonObject.booleanValue("livemode") ?: false
        val created = jsonObject.longValue("created") ?: 0L
        val completedAt = jsonObject.longValue("completed_at", "completedAt")
        val onBehalfOf = jsonObject.stringValue("on_behalf_of", "onBehalfOf")
        // A missing or unrecognised status becomes FAILED instead of raising an error.
        val status = jsonObject.stringValue("status")?.toGiftCardStatusOrNull()
            ?: GiftCardStatus.FAILED
        // The parsed type is needed because the balance is looked for under the type's key first.
        val amount = jsonObject.balanceValue(type)
        val failureCode = jsonObject.stringValue("failure_code", "failureCode")

        return GiftCardOperation(
            id = id,
            giftCardId = giftCardId,
            livemode = livemode,
            created = created,
            completedAt = completedAt,
            onBehalfOf = onBehalfOf,
            status = status,
            balance = amount,
            type = type,
            failureCode = failureCode,
        )
    }

    // The balance may sit under the operation type key or under "balance", optionally nested once more.
    private fun JsonObject.balanceValue(type: GiftCardOperationType): Amount? {
        // For a CASHOUT, "cashout" is checked before "balance"; if neither holds an object, there
        // is no balance.
        val amountObject = firstJsonObject(type.jsonValue)
            ?: firstJsonObject("balance")
            ?: return null
        // Accepts both {"balance": {"amount": …}} and {"amount": …} under the chosen key.
        val nestedBalance = amountObject.firstJsonObject("balance")
        val amountSource = nestedBalance ?: amountObject
        val value = amountSource.longValue("amount") ?: return null
        // If the currency lookup gives null, the whole balance becomes null rather than causing a
        // failure.
        val currency = CurrencyCode.getByCodeIgnoreCase(amountSource.stringValue("currency")) ?: return null
        return Amount(value, currency)
    }

    /**
     * Value types other than objects are skipped, not treated as errors.
     */
    private fun JsonObject.firstJsonObject(vararg keys: String): JsonObject? {
        for (key in keys) {
            (this[key] as? JsonObject)?.let { return it }
        }
        return null
    }

    /**
     * contentOrNull is null for a JSON null, so that key is passed over; a number's content comes
     * back as its text.
     */
    private fun JsonObject.stringValue(vararg keys: String): String? {
        for (key in keys) {
            (this[key] as? JsonPrimitive)?.contentOrNull?.let { return it }
        }
        return null
    }

    /**
     * longOrNull gives null for content such as 1.5, so such a value also falls through to the
     * next key.
     */
    private fun JsonObject.longValue(vararg keys: String): Long? {
        for (key in keys) {
            (this[key] as? JsonPrimitive)?.longOrNull?.let { return it }
        }
        return null
    }

    /**
     * Takes a single key, so livemode has no camelCase fallback.
     */
    private fun JsonObject.booleanValue(key: String): Boolean? {
        return (this[key] as? JsonPrimitive)?.booleanOrNull
    }

    /**
     * These strings must match toGiftCardOperationTypeOrNull exactly, so that a serialized type
     * parses back to the same value.
     */
    private val GiftCardOperationType.jsonValue: String
        get() = when (this) {
            GiftCardOperationType.ACTIVATION -> "activation"
            GiftCardOperationType.RELOAD -> "reload"
            GiftCardOperationType.CASHOUT -> "cashout"
            GiftCardOperationType.BALANCE_CHECK -> "balance_check"
        }

    /**
     * Must stay in step with toGiftCardStatusOrNull for status to round-trip.
     */
    private val GiftCardStatus.jsonValue: String
        get() = when (this) {
            GiftCardStatus.SUCCEEDED -> "succeeded"
            GiftCardStatus.FAILED -> "failed"
        }

    /**
     * Matching is case-sensitive, so "Reload" gives null and the operation fails to decode.
     */
    private fun String.toGiftCardOperationTypeOrNull(): GiftCardOperationType? {
        return when (this) {
            "activation" -> GiftCardOperationType.ACTIVATION
            "reload" -> GiftCardOperationType.RELOAD
            "cashout" -> GiftCardOperationType.CASHOUT
            "balance_check" -> GiftCardOperationType.BALANCE_CHECK
            else -> null
        }
    }

    /**
     * Case-sensitive as well; null here leads the caller to default to FAILED.
     */
    private fun String.toGiftCardStatusOrNull(): GiftCardStatus? {
        return when (this) {
            "succeeded" -> GiftCardStatus.SUCCEEDED
            "failed" -> GiftCardStatus.FAILED
            else -> null
        }
    }
}
