package com.sdk.state

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.sdk.directory.DirectoryResponse
import com.sdk.model.CombinationEntry
import com.sdk.text.DebugText

data class CombinationData private constructor(
    val entries: List<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.Billing?>>?,
    private val extras: List<CombinationEntry>? = null
) {
    var connectedBilling: DirectoryResponse? = null

    override fun toString(): String = DebugText.describe(this)
}
