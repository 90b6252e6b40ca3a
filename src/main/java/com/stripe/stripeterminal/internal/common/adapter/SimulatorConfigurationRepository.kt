package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.stripeterminal.external.models.SimulatorConfiguration

/**
 * Holds the simulated readers' configuration. Nothing in the tree sets it yet; the simulated Tap
 * to Pay client reads it at each collection.
 */
class SimulatorConfigurationRepository {
    lateinit var simulatorConfiguration: SimulatorConfiguration
}
