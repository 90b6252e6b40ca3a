/*
 * Signals through a flow when cellular logging may begin; the default instance is ready at once.
 */
package com.stripe.core.connectivity.cellular

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

interface CellularLoggingConfig {
    fun isReady(): Flow<Unit>

    companion object {
        val DEFAULT: CellularLoggingConfig = object : CellularLoggingConfig {
            // Emits a single Unit and then completes, so collectors do not wait.
            private val isReady: Flow<Unit> = flowOf(Unit)

            override fun isReady(): Flow<Unit> = isReady
        }
    }
}
