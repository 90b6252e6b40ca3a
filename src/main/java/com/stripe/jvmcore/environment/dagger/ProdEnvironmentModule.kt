/*
 * Binds the EnvironmentProvider to Environment.Prod, whose host still comes from the
 * stripe.terminal.backend properties, read on each use.
 */
package com.stripe.jvmcore.environment.dagger

import com.stripe.jvmcore.environment.Environment
import com.stripe.jvmcore.environment.EnvironmentProvider
import dagger.Module
import dagger.Provides

/** Points the build at the production [Environment]. */
@Module
object ProdEnvironmentModule {
    @Provides
    fun provideEnvironmentProvider(): EnvironmentProvider = EnvironmentProvider { Environment.Prod }
}
