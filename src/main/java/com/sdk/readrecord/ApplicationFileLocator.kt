package com.sdk.readrecord

import com.s.ah.ReadResponseContent as CommandResponse
import com.sdk.records.ReadRecordParameter
import com.sdk.data.Clearable

/**
 * Represents an application file locator together with the record responses read for it.
 *
 * @property readRecordParameter The read record parameter of this locator.
 * @constructor Creates a new instance of [ApplicationFileLocator] with the provided [readRecordParameter].
 */
data class ApplicationFileLocator(val readRecordParameter: ReadRecordParameter) : Clearable, Iterable<CommandResponse> {

    /** The record responses read for this locator. */
    val records = mutableListOf<CommandResponse>()

    /**
     * Returns an iterator over the list of [CommandResponse]s.
     */
    override fun iterator() = records.iterator()

    /**
     * Each response is cleared before the list is emptied, so no record content stays reachable
     * through a dropped reference. The locator itself stays usable and can be filled again.
     */
    override fun clear() {
        records.forEach { it.clear() }
        records.clear()
    }
}
