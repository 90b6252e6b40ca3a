/*
 * A Dagger factory for ReaderActivationInfoProvider. Both get and the static
 * provideActivationInfoProvider return what the module singleton provides, and
 * checkNotNullFromProvides fails on a null result. create returns one shared factory instance.
 */
package com.stripe.activate.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory implements Factory<ReaderActivationInfoProvider> {
    @Override
    public ReaderActivationInfoProvider get() {
        return provideActivationInfoProvider();
    }

    public static NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReaderActivationInfoProvider provideActivationInfoProvider() {
        return Preconditions.checkNotNullFromProvides(NotEmbeddedActivationInfoProviderModule.INSTANCE.provideActivationInfoProvider());
    }

    /**
     * The JVM initializes the holder on first use, so the shared instance is built once and
     * lazily.
     */
    private static final class InstanceHolder {
        static final NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory INSTANCE = new NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory();
    }
}
