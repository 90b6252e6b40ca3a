/*
 * Builds the Tap to Pay hardware description from the build values, then the reader platform
 * device info, which reads it together with the SDK status and the reader device info factory.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.internal.common.deviceinfo.AndroidSdkTtpHardwareProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo
import dagger.Module
import dagger.Provides

/**
 * Provides the description of the phone's hardware for Tap to Pay.
 */
@Module
object SdkPlatformDeviceInfoModule {
    /**
     * JvmName fixes the JVM method name to the given string rather than the one derived from the
     * Kotlin name.
     */
    @Provides
    @JvmName("provideTtpHardwareProvider\$terminalsdk_internal_common_modules_sdkmanager")
    fun provideTtpHardwareProvider(buildValues: BuildValues): TtpHardwareProvider =
        AndroidSdkTtpHardwareProvider(buildValues)

    /**
     * Unscoped, so each injection gets a new object; the status manager it reads is the single one
     * that AdapterModule provides.
     */
    @Provides
    @JvmName("provideReaderPlatformDeviceInfo\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideReaderPlatformDeviceInfo(
        statusManager: TerminalStatusManager,
        ttpHardwareProvider: TtpHardwareProvider,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ): ReaderPlatformDeviceInfo = ReaderPlatformDeviceInfo(statusManager, ttpHardwareProvider, readerDeviceInfoFactory)
}
