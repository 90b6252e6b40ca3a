package com.lorlatec.outcome

import com.s.dq.StatusByte

/** The outcome's flags the flow sets as it runs: the eighth flag and the status byte. */
class OutcomeData {
    var isEighth = false

    @JvmField
    val statusByte = StatusByte()
}
