/*
 * Holds a cellular logging config; the getValue operator lets properties delegate to it with `by`.
 */
package com.stripe.core.connectivity.cellular

import kotlin.reflect.KProperty

interface CellularLoggingConfigProvider {
    val cellularLoggingConfig: CellularLoggingConfig

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): CellularLoggingConfig =
        cellularLoggingConfig
}
