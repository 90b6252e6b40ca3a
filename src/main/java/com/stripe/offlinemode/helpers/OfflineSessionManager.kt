package com.stripe.offlinemode.helpers

/** Manages the reader session of a reader connected while the device may be offline. */
interface OfflineSessionManager {
    /** Runs [activate] once the device is online: at once when it already is. */
    fun activateReaderWhenOnline(activate: () -> Unit)
}
