/*
 * Lets a provider act as a read-only Boolean property delegate that re-evaluates
 * deviceSupportsCellularNetwork on every read.
 */
package com.stripe.core.connectivity.cellular

import kotlin.reflect.KProperty

internal interface DeviceSupportsCellularNetworkProvider {
    operator fun <T> getValue(thisRef: T, property: KProperty<*>): Boolean =
        deviceSupportsCellularNetwork()

    fun deviceSupportsCellularNetwork(): Boolean
}
