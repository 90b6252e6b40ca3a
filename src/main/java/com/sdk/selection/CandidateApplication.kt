package com.sdk.selection

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate as Connect
import com.sdk.tlv.TagHolder
import com.sdk.util.decodeText
import com.sdk.util.describe

/**
 * container for data about identified candidate application
 *
 * @param entries candidate application entries
 * @param configuration configuration for candidate application
 * @param labelData data the suggested application name is decoded from
 */
data class CandidateApplication(val entries: List<Connect>, val configuration: CombinationConfiguration, val labelData: TagHolder){

    /**
     * name suggested by application
     */
    var label: String? = null

    /**
     * get suggested application name if possible
     *
     * @return decoded name or ''
     */
    fun suggestedName(): String = labelData.tag.content?.let { decodeText(it) } ?: ""

    /**
     * does combination supports extended selection EMV command
     *
     * @return true if extended selection EMV command should be available
     */
    fun supportsExtendedSelection(): Boolean {
        // A null flag counts as unsupported, so a missing configuration entry never enables
        // extended selection. suggestedName likewise yields an empty string when the tag has no
        // content.
        return configuration.extendedSelectionSupportFlag == true
    }

    /**
     * The text comes from the shared describe helper rather than the generated data class format,
     * and the mutable label is not a constructor property.
     */
    override fun toString(): String {
        return describe(this)
    }
}
