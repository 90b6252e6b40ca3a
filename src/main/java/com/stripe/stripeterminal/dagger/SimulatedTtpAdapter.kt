/*
 * Qualifier that marks the TtpAdapter binding built around the simulated client.
 */
package com.stripe.stripeterminal.dagger

import javax.inject.Qualifier

@Qualifier
annotation class SimulatedTtpAdapter
