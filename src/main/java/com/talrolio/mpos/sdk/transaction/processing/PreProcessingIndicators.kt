/*
 * Holds six mutable pre-processing flags for one combination: terminal transaction qualifiers,
 * plus contactless, signature, swiped, fallback and forced. They are exposed through explicit
 * getters and setters. As a data class, its generated equality and copy() cover all six
 * constructor properties.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.data.external.PreProcessingIndicatorData
import com.sdk.util.ObjectFormatter

data class PreProcessingIndicators(
    private var qualifiers: TerminalTransactionQualifiers? = null,
    private var contactless: Boolean = false,
    private var signature: Boolean = false,
    private var swiped: Boolean = false,
    private var fallback: Boolean = false,
    private var forced: Boolean = false
) {

    /**
     * Fills only the qualifiers and the forced flag, which comes from the reader's
     * contactless-floor-limit-exceeded value; the other four flags start false.
     */
    constructor(data: PreProcessingIndicatorData) : this(
        qualifiers = data.terminalTransactionQualifiers,
        forced = data.readerContactlessFloorLimitExceeded
    )

    fun getQualifiers(): TerminalTransactionQualifiers? = qualifiers

    fun setQualifiers(value: TerminalTransactionQualifiers?) {
        qualifiers = value
    }

    fun getContactless() = contactless

    fun setContactless(value: Boolean) {
        contactless = value
    }

    fun getSignature() = signature

    fun setSignature(value: Boolean) {
        signature = value
    }

    fun getSwiped() = swiped

    fun setSwiped(value: Boolean) {
        swiped = value
    }

    fun setFallback(value: Boolean) {
        fallback = value
    }

    fun getFallback(): Boolean = fallback

    fun setForced(value: Boolean) {
        forced = value
    }

    fun getForced(): Boolean = forced

    override fun toString(): String = ObjectFormatter.format(this)

    /**
     * The generated copy() would share the same qualifiers object, so the qualifiers' own copy()
     * is called here; the copy then holds its own qualifiers object, and null stays null.
     */
    fun deepCopy(): PreProcessingIndicators {
        val qualifiersCopy: TerminalTransactionQualifiers? = qualifiers?.copy()
        return PreProcessingIndicators(
            qualifiers = qualifiersCopy,
            contactless = this.contactless,
            signature = this.signature,
            swiped = this.swiped,
            fallback = this.fallback,
            forced = this.forced
        )
    }
}
