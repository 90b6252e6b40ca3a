package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation

/**
 * A gift card together with the operation performed on it, as returned by the API.
 */
internal data class GiftCardApiResponse(
    val giftCard: GiftCard,
    val operation: GiftCardOperation
)
