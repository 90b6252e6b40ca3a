package com.stripe.stripeterminal.internal.common

/**
 * Filter parameters for listing transactions.
 *
 * @property readerId Filter by reader ID
 * @property locationId Filter by location ID
 * @property created Filter by creation timestamp
 * @property last4 Filter by last 4 digits of card
 * @property amount Filter by amount
 * @property xTerminalStandaloneNote Filter by standalone note
 * @property scope Filter by transaction history scope (reader, location, all_in_person, or all)
 * @property merchantId Filter by merchant ID
 */
internal data class ListTransactionsFilterParams(
    val readerId: String? = null,
    val locationId: String? = null,
    val created: Long? = null,
    val last4: String? = null,
    val amount: Long? = null,
    val xTerminalStandaloneNote: String? = null,
    val scope: TransactionHistoryScope? = null,
    val merchantId: String? = null,
)
