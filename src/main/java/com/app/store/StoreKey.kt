package com.app.store

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv

/** What the online store's data is kept under: the entry point's session, the card and the terminal. */
data class StoreKey(val sessionId: String?, val cardKey: Tlv?, val terminalKey: Tlv?)
