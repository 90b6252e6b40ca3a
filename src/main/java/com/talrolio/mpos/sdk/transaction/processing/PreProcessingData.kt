/*
 * Holds a transaction and its list of combination configurations, together with a growing list
 * that pairs each combination with the pre-processing indicators computed for it. clear() empties
 * only that list; the transaction and combinations stay.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData

class PreProcessingData(val transactionData: TransactionData, val combinations: List<CombinationConfiguration>) {
    val preProcessingIndicators: MutableList<Pair<CombinationConfiguration, PreProcessingIndicators>> = mutableListOf()

    fun clear() {
        preProcessingIndicators.clear()
    }

    /**
     * The prefix is the default identity-based string, followed by the current indicator pairs.
     */
    override fun toString(): String {
        return super.toString() + "\npreProcessingIndicators=" + preProcessingIndicators.toString()
    }

    /**
     * Equality and the hash both include the mutable indicator list, so either result changes as
     * pairs are added or cleared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PreProcessingData

        if (transactionData != other.transactionData) return false
        if (combinations != other.combinations) return false
        if (preProcessingIndicators != other.preProcessingIndicators) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionData.hashCode()
        result = 31 * result + combinations.hashCode()
        result = 31 * result + preProcessingIndicators.hashCode()
        return result
    }
}
