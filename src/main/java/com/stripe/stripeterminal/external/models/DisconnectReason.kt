/*
 * Lists the reasons a reader can be reported as disconnected, from a requested disconnect to
 * power, Bluetooth or USB loss.
 */
package com.stripe.stripeterminal.external.models

/**
 * Why the connected reader went away.
 */
enum class DisconnectReason {
    UNKNOWN,
    DISCONNECT_REQUESTED,
    REBOOT_REQUESTED,
    SECURITY_REBOOT,
    CRITICALLY_LOW_BATTERY,
    POWERED_OFF,
    BLUETOOTH_DISABLED,
    BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION,
    USB_DISCONNECTED,
    IDLE_POWER_DOWN,
}
