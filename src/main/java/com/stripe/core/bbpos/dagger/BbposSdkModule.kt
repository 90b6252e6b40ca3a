package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.BbposDeviceControlConfig
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import dagger.Module
import dagger.Provides

@Module
internal class BbposSdkModule {
    /** The config holds no setting yet that the reader's feature flags would set. */
    @Provides
    @JvmName("provideBbposDeviceControlConfig\$bbpos_sdk")
    internal fun provideBbposDeviceControlConfig(
        readerFeatureFlagsProvider: ReaderFeatureFlagsProvider,
    ): BbposDeviceControlConfig = BbposDeviceControlConfig()
}
