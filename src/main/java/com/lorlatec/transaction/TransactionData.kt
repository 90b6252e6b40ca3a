package com.lorlatec.transaction

import com.s.x.TlvList

/**
 * The data a mandatory tag check runs on: the transaction's TLVs.
 */
interface TransactionData {
    fun tlvStore(): TlvList
}
