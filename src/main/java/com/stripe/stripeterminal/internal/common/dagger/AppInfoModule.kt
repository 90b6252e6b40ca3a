package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import com.stripe.stripeterminal.internal.common.deviceinfo.DeviceUuidSharedPrefsProvider
import dagger.Module
import dagger.Provides

/**
 * Provides what the SDK's app and device information is read from.
 */
@Module
internal class AppInfoModule {
    @Provides
    @JvmName("provideDeviceUuidSharedPrefsProvider\$terminalsdk_internal_common_modules_common")
    fun provideDeviceUuidSharedPrefsProvider(context: Context): DeviceUuidSharedPrefsProvider =
        DeviceUuidSharedPrefsProvider(context)
}
