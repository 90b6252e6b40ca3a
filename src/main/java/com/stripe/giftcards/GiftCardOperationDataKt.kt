/*
 * Maps a swipe error, or its absence, to the swipe prompt variant to show.
 */
@file:JvmName("GiftCardOperationDataKt")

package com.stripe.giftcards

internal fun GiftCardSwipeError?.toSwipePrompt(): GiftCardSwipePrompt = when (this) {
    // No error means the first, normal prompt.
    null -> GiftCardSwipePrompt.NORMAL
    GiftCardSwipeError.TRY_AGAIN -> GiftCardSwipePrompt.TRY_AGAIN
    GiftCardSwipeError.BAD_SWIPE -> GiftCardSwipePrompt.BAD_SWIPE
}
