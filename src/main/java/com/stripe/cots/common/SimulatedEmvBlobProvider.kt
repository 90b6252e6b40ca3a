package com.stripe.cots.common

/**
 * Gives the EMV data of the simulated card that the simulated reader "reads", as the simulator
 * configuration holds it at the time of each collection.
 */
fun interface SimulatedEmvBlobProvider {
    fun getSimulatedEmvBlob(): String
}
