package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.internal.common.enum_.AllowCustomerCancellation
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * Kinds of reader by device type, and what each kind supports.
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

    /** The maker's own countertop smart readers (and their devkits), which run Android. */
    val DeviceType.isAndroidDevice: Boolean
        get() = when (this) {
            DeviceType.WISEPOS_E,
            DeviceType.WISEPOS_E_DEVKIT,
            DeviceType.ETNA,
            DeviceType.STRIPE_S700,
            DeviceType.STRIPE_S700_DEVKIT,
            DeviceType.STRIPE_S710,
            DeviceType.STRIPE_S710_DEVKIT -> true
            else -> false
        }

    /** The Verifone readers. */
    private fun DeviceType.isVerifoneDevice(): Boolean = name.startsWith("VERIFONE_")

    /** Battery-powered readers the SDK drives itself: the mobile readers. */
    fun DeviceType.shouldPollBattery(): Boolean = isMposDevice()

    /** MO/TO (keyed entry) needs a reader with a screen and keypad: smart and Verifone readers. */
    fun DeviceType.supportsMoto(): Boolean = isAndroidDevice || isVerifoneDevice()

    /** Verifone's MO/TO, which the account enables with a flag of its own. */
    fun DeviceType.supportsVerifoneMoto(): Boolean = isVerifoneDevice()

    /** Collecting raw card data (magstripe, NFC UID) for a passthrough: smart readers. */
    @Suppress("UNUSED_PARAMETER")
    fun DeviceType.supportsCollectData(passthroughType: PassthroughType): Boolean = isAndroidDevice

    /**
     * Whether the customer may cancel on the reader: readers with a customer-facing screen let the
     * integration choose, Tap to Pay always shows its cancel button, other readers have none.
     */
    fun DeviceType?.supportsEnableCustomerCancellation(): AllowCustomerCancellation = when {
        this == null -> AllowCustomerCancellation.NEVER
        this == DeviceType.TAP_TO_PAY_DEVICE -> AllowCustomerCancellation.ALWAYS
        isAndroidDevice || isVerifoneDevice() -> AllowCustomerCancellation.TOGGLEABLE
        else -> AllowCustomerCancellation.NEVER
    }

    /** Surcharging shows the surcharge to the customer: smart readers. */
    fun DeviceType.supportsAmountSurcharge(): Boolean = isAndroidDevice

    fun DeviceType.supportsSurchargeNotice(): Boolean = isAndroidDevice

    fun DeviceType.supportsSurchargeConsent(): Boolean = isAndroidDevice

    /** Dynamic currency conversion offers the customer a choice on screen: smart readers. */
    fun DeviceType.supportsDynamicCurrencyConversion(): Boolean = isAndroidDevice

    fun DeviceType.supportsPartialAuthorization(): Boolean = isAndroidDevice

    @JvmName("isMposDeviceType")
    fun isMposDevice(deviceType: DeviceType): Boolean = deviceType.isMposDevice()

    @JvmName("isShopifyDeviceType")
    fun isShopifyDevice(deviceType: DeviceType): Boolean = deviceType.isShopifyDevice()
}
