package com.stripe.stripeterminal.external.models

/**
 * What an intent created while offline carries until it is forwarded: the id the SDK gave it.
 */
class OfflineDetails(
    val id: String?,
)
