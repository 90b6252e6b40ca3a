/*
 * Carries a nullable list of combination configurations, each paired with optional preprocessing
 * indicators, and toString delegates to describe. The public constructor always leaves extras
 * null.
 */
package com.sdk.state

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.sdk.directory.DirectoryResponse
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate as CombinationEntry
import com.sdk.util.describe

data class CombinationData private constructor(
    val entries: List<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators?>>?,
    private val extras: List<CombinationEntry>? = null
) {
    constructor(entries: List<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicators?>>?) : this(entries, null)

    /**
     * Declared outside the primary constructor, so this value plays no part in equals, hashCode or
     * copy.
     */
    var connectedBilling: DirectoryResponse? = null

    override fun toString(): String = describe(this)
}
