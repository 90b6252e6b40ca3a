package com.stripe.stripeterminal.internal.common.adapter.dagger

import com.stripe.hardware.DevkitPropertyProvider
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

    /** The simulated reader is no devkit. */
    @Provides
    fun provideDevkitPropertyProvider(): DevkitPropertyProvider = object : DevkitPropertyProvider {
        override val isDevKit = false

        override fun isDevKitStateFlow(): StateFlow<Boolean> = MutableStateFlow(false)
    }
}
