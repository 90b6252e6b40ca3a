/*
 * Models a card application considered during selection, built either from card data or from a
 * combination configuration plus an optional extended selection TLV. Priority is computed once at
 * construction from the first byte of the priority indicator. displayName adds the extended
 * selection hex only when that support is flagged true and content exists. Equality and hashing
 * use only the name, identifier, kernel, priority indicator and extended selection fields, so
 * candidates differing only in capability flags compare equal.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import com.sdk.util.ObjectFormatter
import com.s.common.hexToBytes
import com.shared.util.toHex
import com.shared.util.toPriority

/**
 * Representation of application available in card
 * which maybe consider in selection process
 */
class Candidate(
    val adfName: String,
    val applicationIdentifier: String,
    val kernelId: String,
    private val applicationPriorityIndicator: Tlv,
    private val extendedSelectionSupportFlag: Boolean?,
    val extendedSelection: Tlv,
    val deferredAuthorizationSupported: Boolean,
    private val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val isTearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>
) {

    /**
     * Read-only view of the private constructor flag.
     */
    val isDataStorageSupported get() = dataStorageSupported

    /**
     * Must stay declared above priority, since the priority initialiser reads it at construction.
     */
    private var minimumPriority = 0
    private val defaultPriority = 15

    // Falls back to the default when the indicator is missing or not above the minimum
    val priority: Int = run {
        var priority = defaultPriority
        // Only the first content byte counts. An empty array leaves 15, as null content does. If
        // toPriority returns 3 the priority is 3, but 0 falls back to 15 because it is not above
        // minimumPriority.
        applicationPriorityIndicator.content?.let { content ->
            content.firstOrNull()?.let { priorityValue ->
                priorityValue.toPriority().takeIf { internal ->
                    internal > minimumPriority
                }?.let { internalValue ->
                    priority = internalValue
                }
            }
        }
        priority
    }

    fun displayName(): String {
        val name = StringBuilder(adfName)
        // A null flag is treated like false. The card-data constructor always passes false, so
        // those candidates display just adfName.
        if (extendedSelectionSupportFlag != null &&
            extendedSelectionSupportFlag &&
            extendedSelection.content != null
        ) {
            name.append((extendedSelection.content?.let { it.toHex() }))
        }

        return name.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass is never equal to a plain
        // Candidate.
        if (javaClass != other?.javaClass) return false

        other as Candidate

        if (adfName != other.adfName) return false
        if (applicationIdentifier != other.applicationIdentifier) return false
        if (kernelId != other.kernelId) return false
        if (applicationPriorityIndicator != other.applicationPriorityIndicator) return false
        if (extendedSelectionSupportFlag != other.extendedSelectionSupportFlag) return false
        if (extendedSelection != other.extendedSelection) return false

        return true
    }

    /**
     * Hashes exactly the six fields compared in equals, keeping hashCode consistent with it. A
     * null flag contributes 0.
     */
    override fun hashCode(): Int {
        var result = adfName.hashCode()
        result = 31 * result + applicationIdentifier.hashCode()
        result = 31 * result + kernelId.hashCode()
        result = 31 * result + applicationPriorityIndicator.hashCode()
        result = 31 * result + (extendedSelectionSupportFlag?.hashCode() ?: 0)
        result = 31 * result + extendedSelection.hashCode()
        return result
    }

    override fun toString() = ObjectFormatter.format(this)

    /**
     * Missing strings become empty strings, the priority indicator hex is converted to bytes, and
     * extended selection is disabled with a content-less TLV.
     */
    constructor(data: ApplicationCandidateData) : this(
        data.adfName.orEmpty(),
        data.applicationIdentifier.orEmpty(),
        data.kernelId.orEmpty(),
        Tlv(
            EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(),
            data.applicationPriorityIndicator?.hexToBytes()
        ),
        false,
        Tlv(EmvTag.EXTENDED_SELECTION.tag()),
        data.deferredAuthorizationSupported,
        data.dataStorageSupported,
        data.extendedLoggingSupported,
        data.tearingRecoverySupported,
        data.dataContainerReadList.orEmpty()
    )

    /**
     * The configured application identifier fills both adfName and applicationIdentifier. A null
     * tlv is replaced with a content-less extended selection TLV.
     */
    constructor(tlv: Tlv?, configuration: CombinationConfiguration) : this(
        configuration.applicationIdentifier.orEmpty(),
        configuration.applicationIdentifier.orEmpty(),
        configuration.kernelId.orEmpty(),
        Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag()),
        configuration.extendedSelectionSupportFlag,
        tlv ?: Tlv(EmvTag.EXTENDED_SELECTION.tag()),
        configuration.deferredAuthorizationSupported,
        configuration.dataStorageSupported,
        configuration.extendedLoggingSupported,
        configuration.tearingRecoverySupported,
        configuration.dataContainerReadList ?: emptyList()

    )
}
