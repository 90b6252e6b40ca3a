package com.galvevik.card

import com.s.dq.StatusByte

/**
 * The card's action analysis requirements, as the flow sets them: the requirement bits (third:
 * decline if expired, fourth: online if expired, sixth: switch interface if offline data
 * authentication failed, seventh: online if CDA failed) and whether the PID limit was reached.
 */
class CardRequirements {
    @JvmField
    val requirements = StatusByte()

    var isPidLimitReached = false
}
