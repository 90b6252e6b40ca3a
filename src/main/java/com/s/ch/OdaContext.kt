package com.s.ch

import com.s.eb.FlowJob
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey

internal val FlowJob<*>.processingData
    get() = processingData()

/**
 * The terminal's CA public key for the RID [aid] and key index [indexValue], asked of the
 * application's callback; null when there is no callback or no such key.
 */
internal fun FlowJob<*>.buildKey(aid: String, indexValue: String): TerminalCAPublicKey? =
    processingData().caKeyCallback?.onCaKeyRequest(aid, indexValue)
