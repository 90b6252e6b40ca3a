/*
 * Callback that removes a stored firmware crash, identified by its hex ID.
 */
package com.stripe.firmware.stacktrace

interface ClearStackTraceHandler {
    fun clearStackTrace(crashIdHex: String)
}
