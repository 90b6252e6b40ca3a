package com.s.eh

/**
 * Tags of the EMV templates, whose values hold further data objects rather than a plain value.
 */
object TlvTags {
    val constructedTags: Set<String> = setOf(
        "61", // Application Template
        "6F", // File Control Information (FCI) Template
        "70", // READ RECORD Response Message Template
        "71", // Issuer Script Template 1
        "72", // Issuer Script Template 2
        "73", // Directory Discretionary Template
        "77", // Response Message Template Format 2
        "A5", // FCI Proprietary Template
        "BF0C", // FCI Issuer Discretionary Data
    )
}
