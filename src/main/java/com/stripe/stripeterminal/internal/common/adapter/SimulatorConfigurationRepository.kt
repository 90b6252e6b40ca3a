package com.stripe.stripeterminal.internal.common.adapter

/**
 * Holds the simulated readers' configuration. No caller shows more than its constructor.
 */
class SimulatorConfigurationRepository
