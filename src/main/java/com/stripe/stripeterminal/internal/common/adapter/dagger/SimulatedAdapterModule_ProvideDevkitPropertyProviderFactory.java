/*
 * Supplies a DevkitPropertyProvider by asking the SimulatedAdapterModule singleton, which takes no
 * inputs, and rejecting a null result.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.hardware.DevkitPropertyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulatedAdapterModule_ProvideDevkitPropertyProviderFactory implements Factory<DevkitPropertyProvider> {

    /**
     * Lazy holder: the single factory is built when create() first loads this class, once per
     * class loader.
     */
    private static final class InstanceHolder {
        static final SimulatedAdapterModule_ProvideDevkitPropertyProviderFactory INSTANCE = new SimulatedAdapterModule_ProvideDevkitPropertyProviderFactory();
    }

    @Override
    public DevkitPropertyProvider get() {
        return provideDevkitPropertyProvider();
    }

    public static SimulatedAdapterModule_ProvideDevkitPropertyProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DevkitPropertyProvider provideDevkitPropertyProvider() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideDevkitPropertyProvider());
    }
}
