/*
 * Supplies a SimulatorMetadataProvider by resolving an ApplicationInformationProvider and passing
 * it to SimulatedAdapterModule.INSTANCE. Construction only stores the dependency's provider. get()
 * resolves it on each call, then the static provide method invokes the module and rejects a null
 * result.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory implements Factory<SimulatorMetadataProvider> {
    /**
     * Provider for the sole input, held unresolved until get() runs.
     */
    private final Provider<ApplicationInformationProvider> applicationInformationProvider;

    public SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(Provider<ApplicationInformationProvider> provider) {
        this.applicationInformationProvider = provider;
    }

    @Override
    public SimulatorMetadataProvider get() {
        return provideSimulatorMetadataProvider(this.applicationInformationProvider.get());
    }

    /**
     * Adapts a javax.inject.Provider via Providers.asDaggerProvider before constructing; the other
     * overload takes a Dagger provider directly.
     */
    public static SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory create(javax.inject.Provider<ApplicationInformationProvider> provider) {
        return new SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(Providers.asDaggerProvider(provider));
    }

    public static SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory create(Provider<ApplicationInformationProvider> provider) {
        return new SimulatedAdapterModule_ProvideSimulatorMetadataProviderFactory(provider);
    }

    public static SimulatorMetadataProvider provideSimulatorMetadataProvider(ApplicationInformationProvider applicationInformationProvider) {
        // Throws NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatorMetadataProvider(applicationInformationProvider));
    }
}
