/*
 * Supplies SdkInt to Dagger through SdkInt.get(); @Reusable lets Dagger cache and share the
 * instance.
 */
package com.stripe.core.device.dagger

import com.stripe.core.device.SdkInt
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class SdkIntModule {

    @Provides
    @Reusable
    internal fun provideSdkInt(): SdkInt {
        return SdkInt.get()
    }
}
