package com.stripe.stripeterminal.external.models

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.json.GiftCardOperationSerializer
import kotlinx.serialization.Serializable

/**
 * The result of an operation performed on a gift card.
 *
 * @property id unique identifier of the operation.
 * @property giftCardId non-sensitive identifier of the gift card operated upon.
 * @property livemode true if the gift card belongs to a livemode key, otherwise false.
 * @property created POSIX timestamp of the operation.
 * @property completedAt POSIX timestamp when the operation was completed, if applicable.
 * @property onBehalfOf ID of account this operation was processed on behalf of, if applicable.
 * @property status Operation result (e.g. Succeeded, Failed).
 * @property balance Remaining balance of the gift card.
 * @property type Type of operation that was performed on this gift card.
 * @property failureCode If failed, the failure code of the operation.
 */
@Serializable(with = GiftCardOperationSerializer::class)
data class GiftCardOperation(
    val id: String,
    val giftCardId: String,
    val livemode: Boolean,
    val created: Long,
    val completedAt: Long?,
    val onBehalfOf: String?,
    val status: GiftCardStatus,
    val balance: Amount?,
    val type: GiftCardOperationType,
    val failureCode: String?,
) : java.io.Serializable
