package com.stripe.transaction

/**
 * Told each time the charge attempt of the current transaction changes.
 */
interface ChargeAttemptChangeListener {
    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)
}
