/*
 * An internal contract with a setup call, init, and a teardown call, dispose.
 */
package com.stripe.firmware.stacktrace

internal interface FirmwareStackTraceObserver {
    fun init()
    fun dispose()
}
