/*
 * Supplies a SimulatorConfigurationRepository from SimulatedAdapterModule.INSTANCE, with no
 * inputs, through one shared factory instance.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory implements Factory<SimulatorConfigurationRepository> {

    /**
     * Lazy holder: the factory is constructed the first time create() reads INSTANCE, and JVM
     * class initialization ensures a single instance.
     */
    private static final class InstanceHolder {
        static final SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory INSTANCE = new SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory();
    }

    @Override
    public SimulatorConfigurationRepository get() {
        // No caching here; each get() asks the module again.
        return provideSimulatorConfigurationRepository();
    }

    public static SimulatedAdapterModule_ProvideSimulatorConfigurationRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SimulatorConfigurationRepository provideSimulatorConfigurationRepository() {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatorConfigurationRepository());
    }
}
