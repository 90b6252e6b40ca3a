package com.stripe.core.connectivity.cellular

/**
 * Builds a cellular configuration, or null where the device has none; suspending, so callers
 * must run it in a coroutine.
 */
interface CellularConfigurationFactory {
    suspend fun create(): CellularConfiguration?
}
