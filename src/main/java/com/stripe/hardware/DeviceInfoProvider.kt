package com.stripe.hardware

import com.stripe.proto.model.common.DeviceInfo

import kotlin.reflect.KProperty

/**
 * Provides device information; can also be used as a property delegate.
 */
fun interface DeviceInfoProvider {

    /**
     * Returns the current device information.
     */
    fun getDeviceInfo(): DeviceInfo

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): DeviceInfo {
        return getDeviceInfo()
    }
}
