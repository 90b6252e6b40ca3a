package com.stripe.cots.common.compatibility

/** Whether the keys of Tap to Pay must live in StrongBox on this device. */
interface StrongBoxEnforcement {
    fun requiresStrongBox(): Boolean
}
