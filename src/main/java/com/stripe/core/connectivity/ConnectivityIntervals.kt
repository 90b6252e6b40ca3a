package com.stripe.core.connectivity

import kotlin.time.Duration.Companion.seconds

/**
 * How often the network's signal is sampled for logging; one sample must finish well within it.
 */
val SIGNAL_INTERVAL = 30.seconds
