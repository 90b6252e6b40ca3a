package com.stripe.stripeterminal.internal.common

/**
 * Enum defining the scope of transaction history to fetch.
 */
internal enum class TransactionHistoryScope(val apiValue: String) {
    READER("reader"),

    LOCATION("location"),

    ALL_IN_PERSON("all_in_person"),

    ALL("all");

    companion object {
        fun fromApiValue(value: String?): TransactionHistoryScope? {
            // Matching is exact and case-sensitive; a null or unknown value returns null.
            return entries.firstOrNull { it.apiValue == value }
        }
    }
}
