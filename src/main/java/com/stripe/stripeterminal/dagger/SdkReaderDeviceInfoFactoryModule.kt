/*
 * Supplies ReaderDeviceInfoFactory as a new SdkReaderDeviceInfoFactory on each injection, because
 * the provider carries no scope.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.SdkReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import dagger.Module
import dagger.Provides

@Module
class SdkReaderDeviceInfoFactoryModule {
    @Provides
    fun provideReaderDeviceInfoFactory(): ReaderDeviceInfoFactory {
        return SdkReaderDeviceInfoFactory()
    }
}
