package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Module
import dagger.Provides

/**
 * The simulated adapter's configuration and metadata.
 */
@Module
object SimulatedAdapterModule {
    @Provides
    fun provideSimulatorConfigurationRepository(): SimulatorConfigurationRepository = SimulatorConfigurationRepository()

    @Provides
    fun provideSimulatorMetadataProvider(applicationInformationProvider: ApplicationInformationProvider): SimulatorMetadataProvider =
        SimulatorMetadataProvider(applicationInformationProvider)
}
