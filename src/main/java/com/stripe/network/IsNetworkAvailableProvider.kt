package com.stripe.network

/**
 * Tells whether the device has a network connection now.
 */
interface IsNetworkAvailableProvider {
    fun isNetworkAvailable(): Boolean
}
