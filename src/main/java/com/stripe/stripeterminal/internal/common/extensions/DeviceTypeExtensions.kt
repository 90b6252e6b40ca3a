package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Kinds of reader by device type.
 */
internal object DeviceTypeExtensions {
    /**
     * The mobile (mPOS) readers: card readers the app drives over Bluetooth or USB, which carry
     * their own firmware and updates.
     */
    fun DeviceType.isMposDevice(): Boolean = when (this) {
        DeviceType.CHIPPER_1X,
        DeviceType.CHIPPER_2X,
        DeviceType.STRIPE_M2,
        DeviceType.WISECUBE,
        DeviceType.WISEPAD_3,
        DeviceType.WISEPAD_3S -> true
        else -> false
    }

    /**
     * Readers that need a session started after connecting. No device type of this SDK build is
     * one.
     */
    fun DeviceType.isShopifyDevice(): Boolean = false

    @JvmName("isMposDeviceType")
    fun isMposDevice(deviceType: DeviceType): Boolean = deviceType.isMposDevice()

    @JvmName("isShopifyDeviceType")
    fun isShopifyDevice(deviceType: DeviceType): Boolean = deviceType.isShopifyDevice()
}
