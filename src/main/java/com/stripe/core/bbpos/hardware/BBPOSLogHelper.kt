package com.stripe.core.bbpos.hardware

/**
 * Formats the maps the BBPOS device library reports (debug logs, device info) for the log.
 */
internal object BBPOSLogHelper {
    /** One `key=value` pair per entry, in the map's order, separated by commas. */
    fun toLogString(map: Map<String?, Any?>): String =
        map.entries.joinToString(", ") { (key, value) -> "$key=$value" }
}
