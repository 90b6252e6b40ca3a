package com.sdk.events

import com.gardatia.tags.CardSessionBase
import com.s.gt.Action
import com.sdk.crypto.KeyPairResult

/*
 * The payloads of crypto request and reply messages: the data they carry. Dispatching one runs
 * nothing.
 */

class BytePair(@JvmField val first: ByteArray, @JvmField val second: ByteArray) : Action {
    override fun perform() {}
}

class TriplePayload(@JvmField val data: ByteArray, @JvmField val offset: ByteArray, @JvmField val key: ByteArray) : Action {
    override fun perform() {}
}

/** The bytes of [data] from [offset], [key] bytes long, as CipherOps takes them. */
class CipherRequest(@JvmField val data: ByteArray, @JvmField val offset: Int, @JvmField val key: Int) : Action {
    override fun perform() {}
}

class HashRequest(@JvmField val data: ByteArray) : Action {
    override fun perform() {}
}

class KeyWrapRequest(@JvmField val data: ByteArray, @JvmField val key: ByteArray, @JvmField val parameters: ByteArray) : Action {
    override fun perform() {}
}

class CardSessionEvent(@JvmField val session: CardSessionBase) : Action {
    override fun perform() {}
}

class KeyPairEvent(@JvmField val pair: KeyPairResult) : Action {
    override fun perform() {}
}
