/*
 * Requires StrongBox-backed keys only on devices whose manufacturer is Lenovo and that run Android
 * 9 or newer.
 */
package com.stripe.cots.common.compatibility

import com.stripe.core.device.BuildValues
import javax.inject.Inject

/**
 * Determines the cases where StrongBox is required or not
 */
class DefaultStrongBoxEnforcement @Inject constructor(
    private val buildValues: BuildValues
) : StrongBoxEnforcement{
    /**
     * The manufacturer match ignores case, so "LENOVO" on API 30 gives true, while Lenovo on API
     * 27 gives false.
     */
    override fun requiresStrongBox(): Boolean {
        val isAndroid9orGreater = buildValues.sdkInt.isAtLeast(android.os.Build.VERSION_CODES.P)
        val isLenovo = buildValues.manufacturer.value.equals("lenovo", ignoreCase = true)

        if (isAndroid9orGreater && isLenovo) {
            return true
        }

        return false
    }
}
