package com.stripe.stripeterminal.internal.common.api

/**
 * Follows the device's location while readers are discovered and connected.
 */
interface GeolocationUpdateListener {
    fun startListening()
}
