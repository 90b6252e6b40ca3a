/*
 * Fixed key-value tag pair naming the gift card operation, shared package-wide.
 */
package com.stripe.giftcards

val GIFT_CARD_LOGGING_TAG: Pair<String, String> = "TAG" to "GIFT_CARD_OPERATION"
