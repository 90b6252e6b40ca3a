package com.talrolio.mpos.sdk.transaction.processing

import com.s.dq.StatusByte

/** The kernel's results of one transaction: its status flags byte. */
class KernelResults {
    @JvmField
    val statusFlags = StatusByte()
}
