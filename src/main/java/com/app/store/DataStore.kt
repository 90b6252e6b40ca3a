package com.app.store

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** The online stage's store: the data objects kept under one [StoreKey]. */
class DataStore {
    private var key: StoreKey? = null

    private val tlvs = ArrayList<Tlv>()

    /** Set once data was stored under a loaded key. */
    var isReady = false
        private set

    /** Binds the store to [key]; fails, binding nothing, when a part of the key is missing. */
    fun load(key: StoreKey): Boolean {
        if (key.sessionId == null || key.cardKey == null || key.terminalKey == null) return false
        this.key = key
        return true
    }

    fun store(tlvs: List<Tlv>) {
        this.tlvs.clear()
        this.tlvs.addAll(tlvs)
        isReady = key != null
    }

    fun clear() {
        key = null
        tlvs.clear()
        isReady = false
    }
}
