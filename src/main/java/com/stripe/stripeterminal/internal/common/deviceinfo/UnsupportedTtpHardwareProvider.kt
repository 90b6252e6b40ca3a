/*
 * Fallback provider where this hardware is not supported: every ttpHardware call throws a
 * TerminalException with UNSUPPORTED_OPERATION, so callers must catch it instead of expecting a
 * value.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class UnsupportedTtpHardwareProvider(
) : TtpHardwareProvider {
    override fun ttpHardware(): COTSHardware {
        throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "This operation is not supported on this device")
    }
}
