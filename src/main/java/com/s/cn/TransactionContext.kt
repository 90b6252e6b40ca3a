package com.s.cn

import com.s.dq.StatusByte

/** A transaction's two status bytes, which a reset step clears together. */
class TransactionContext {
    @JvmField
    val primaryState = StatusByte()

    @JvmField
    val secondaryState = StatusByte()
}
