package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * The device info of the platform the connected reader runs on: the reader's own, or this phone's
 * hardware for Tap to Pay. No file in this build calls a member of it yet.
 */
internal class ReaderPlatformDeviceInfo(
    private val statusManager: TerminalStatusManager,
    private val ttpHardwareProvider: TtpHardwareProvider,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
)
