/*
 * Unchecked exception that wraps the cause of a failed gift card creation.
 */
package com.stripe.giftcards

class GiftCardCreationException(cause: Exception) : RuntimeException(cause)
