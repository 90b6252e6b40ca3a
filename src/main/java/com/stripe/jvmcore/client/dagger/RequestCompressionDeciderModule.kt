/*
 * Routes request compression decisions for the @ClientLogger and @Gator clients through a
 * FlaggedRequestCompressionDecider built from ReaderFeatureFlagsProvider. The unqualified provider
 * constructs it, and the two qualified providers expose it under the RequestCompressionDecider
 * interface. It binds the same qualified keys as DisabledRequestCompressionDeciderModule, so a
 * component includes one of the two modules.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.client.FlaggedRequestCompressionDecider
import com.stripe.jvmcore.client.RequestCompressionDecider
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.Gator
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import dagger.Module
import dagger.Provides

@Module
internal object RequestCompressionDeciderModule {

    @Provides
    @JvmName("provideFlaggedRequestCompressionDecider\$jvmcore_modules_client")
    internal fun provideFlaggedRequestCompressionDecider(
        readerFeatureFlagsProvider: ReaderFeatureFlagsProvider,
    ): FlaggedRequestCompressionDecider {
        return FlaggedRequestCompressionDecider(readerFeatureFlagsProvider)
    }

    @Provides
    @ClientLogger
    @JvmName("provideClientLoggerRequestCompressionDecider\$jvmcore_modules_client")
    internal fun provideClientLoggerRequestCompressionDecider(
        flaggedRequestCompressionDecider: FlaggedRequestCompressionDecider
    ): RequestCompressionDecider {
        return flaggedRequestCompressionDecider
    }

    @Provides
    @Gator
    @JvmName("provideGatorRequestCompressionDecider\$jvmcore_modules_client")
    internal fun provideGatorRequestCompressionDecider(
        flaggedRequestCompressionDecider: FlaggedRequestCompressionDecider
    ): RequestCompressionDecider {
        return flaggedRequestCompressionDecider
    }
}
