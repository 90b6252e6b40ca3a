/*
 * Binds the @ClientLogger and @Gator RequestCompressionDecider keys to the
 * DisabledRequestCompressionDecider object, so both clients share that one instance. It binds the
 * same qualified keys as RequestCompressionDeciderModule, so a Dagger component can include only
 * one of the two modules without a duplicate-binding error.
 */
package com.stripe.jvmcore.client.dagger

import com.stripe.jvmcore.client.DisabledRequestCompressionDecider
import com.stripe.jvmcore.client.RequestCompressionDecider
import com.stripe.jvmcore.dagger.ClientLogger
import com.stripe.jvmcore.dagger.Gator
import dagger.Module
import dagger.Provides

@Module
internal object DisabledRequestCompressionDeciderModule {
    @Provides
    @ClientLogger
    @JvmName("provideClientLoggerRequestCompressionDecider\$jvmcore_modules_client")
    internal fun provideClientLoggerRequestCompressionDecider(): RequestCompressionDecider {
        return DisabledRequestCompressionDecider
    }

    @Provides
    @Gator
    @JvmName("provideGatorRequestCompressionDecider\$jvmcore_modules_client")
    internal fun provideGatorRequestCompressionDecider(): RequestCompressionDecider {
        return DisabledRequestCompressionDecider
    }
}
