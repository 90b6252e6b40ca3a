package com.stripe.offlinemode.storage

/** Passes the simulated smart reader's offline status on to its listener while listening. */
internal interface SimulatedRemoteReaderOfflineStatusDetailsRepository {
    fun startListening()

    fun stopListening()
}
