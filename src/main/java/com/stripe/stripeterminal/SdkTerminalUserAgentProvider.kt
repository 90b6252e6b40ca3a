/*
 * Assembles a TerminalUserAgent from local point-of-sale info and, when a reader is active, that
 * reader's device info.
 */
package com.stripe.stripeterminal

import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.proto.model.rest.TerminalUserAgent
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.terminal.api.PosInfoFactory

internal class SdkTerminalUserAgentProvider constructor(
    private val posInfoFactory: PosInfoFactory,
    private val terminalStatusManager: TerminalStatusManager,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : TerminalUserAgentProvider {

    override fun get(): TerminalUserAgent {
        // POS info is rebuilt on every get() call rather than cached.
        val posInfo = posInfoFactory.createForLocalPos()

        return TerminalUserAgent(
            lib_version = posInfo.sdkVersionInfo,
            pos_device_info = posInfo.deviceInfo,
            terminal_device_info = terminalStatusManager.getActiveReader()
                ?.let { reader -> readerDeviceInfoFactory.create(reader) }
        )
    }
}
