package com.stripe.paymentcollection

import kotlin.reflect.KProperty1

/**
 * A set which defines keys for which their values shouldn't be easily printed for privacy
 * reasons.
 */
internal val redactedKeySet: Set<String> = setOf(
    PaymentCollectionData::onlineAuthorizationData.name,
    PaymentCollectionData::onlineAuthorizationResponse.name,
    PaymentCollectionData::finalTlvResponse.name,
    PaymentCollectionData::oobOnlinePinBlock.name,
    PaymentCollectionData::surchargeNotice.name
)

/**
 * Compares [this] [PaymentCollectionData] to [other].
 *
 * @param other instance to compare to.
 * @return a pair containing the differing values of [this] and the differing values of [other].
 * If the properties can't be listed, both instances are returned in full.
 */
internal fun PaymentCollectionData.findDiff(other: PaymentCollectionData?): Pair<String?, String?> {
    // With nothing to compare against, the whole current instance is reported as the old side and
    // the new side is null.
    if (other == null) {
        return toString() to null
    }

    val oldDifferenceList = mutableListOf<String>()
    val newDifferenceList = mutableListOf<String>()

    // A null property list falls through to the elvis branch, so both instances are returned in
    // full instead of a diff.
    PaymentCollectionData::class.getProperties()?.forEach { property ->
        val oldValue = property.get(this)
        val newValue = property.get(other)

        // Uses equals, so properties with equal values but different identity are not reported.
        if (oldValue != newValue) {
            oldDifferenceList += formatDifference(property, oldValue)
            newDifferenceList += formatDifference(property, newValue)
        }
    } ?: return toString() to other.toString()

    return formatDifferenceList(oldDifferenceList) to formatDifferenceList(newDifferenceList)
}

/**
 * Formats a single difference between properties of [PaymentCollectionData] for logging.
 *
 * This function takes a [KProperty1] instance representing the property and its value.
 * It checks if the property's name is in the [redactedKeySet]. If it is, the value is
 * redacted (replaced with "***") to protect sensitive data. Otherwise, the value is
 * converted to a string.
 *
 * @param property The [KProperty1] instance representing the property being formatted.
 * @param value The value of the property.
 * @return A formatted string representing the property and its value, with sensitive
 *         values redacted.
 */
private fun formatDifference(property: KProperty1<*, *>, value: Any?): String {
    // Null values stay printed as "null" even for redacted keys, so a log shows whether sensitive
    // data was present without its contents.
    val strValue = if (value != null && redactedKeySet.contains(property.name)) "***" else value.toString()
    return "${property.name}=$strValue"
}

/**
 * Returns null when nothing differs, so callers can tell "no change" from an empty description.
 */
private fun formatDifferenceList(differences: List<String>): String? {
    return differences
        .takeIf { it.isNotEmpty() }
        ?.joinToString(
            separator = ", ",
            prefix = "${PaymentCollectionData::class.simpleName}(",
            postfix = ")"
        )
}
