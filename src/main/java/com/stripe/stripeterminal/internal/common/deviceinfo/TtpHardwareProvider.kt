/*
 * Contract for getting a COTS hardware description; @Throws lets Java callers catch the
 * TerminalException an implementation may raise.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware
import com.stripe.stripeterminal.external.models.TerminalException

interface TtpHardwareProvider {
    @Throws(TerminalException::class)
    fun ttpHardware(): COTSHardware
}
