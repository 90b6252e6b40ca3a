/*
 * Lists the causes a BBPOS reader disconnect can be attributed to: app requests, firmware or
 * power-button resets and power-downs, timeouts, low battery, OTA completion, Bluetooth or USB
 * link loss, and UNKNOWN.
 */
package com.stripe.core.bbpos.hardware.api

internal enum class DisconnectReason {
    UNKNOWN,
    BLUETOOTH_DISABLED,
    CONNECTION_TIMEOUT,
    DISCONNECT_BY_APP,
    FIRMWARE_SELF_TEST,
    OTA_UPDATE_COMPLETED,
    POWER_DOWN_BY_APP,
    POWER_DOWN_BY_FIRMWARE,
    POWER_DOWN_BY_PRESSING_POWER_BUTTON,
    POWER_DOWN_DUE_TO_BATTERY_LOW,
    RECOVERY_ATTEMPT_BY_SDK,
    RESET_DEVICE_BY_APP,
    RESET_DEVICE_BY_FIRMWARE,
    RESET_DEVICE_BY_POWER_BUTTON,
    USB_NOT_READY_OR_CABLE_DISCONNECTED,
    WATCHDOG_TIMEOUT,
    AUTO_POWER_DOWN_TIMEOUT,
    BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION,
    ;
}
