/*
 * Supplies an ActivationBackendFactory whose create method is an identity pass-through, so
 * activation uses the backend it is given without wrapping it.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackend
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory

import dagger.Module
import dagger.Provides

/**
 * Provides a default ActivationBackendFactory that returns the delegate unchanged.
 */
@Module
internal object DefaultActivationBackendFactoryModule {
    /**
     * The method is not scoped, so each injection gets a new anonymous factory, which holds no
     * state.
     */
    @Provides
    fun provideActivationBackendFactory(): ActivationBackendFactory =
        object : ActivationBackendFactory {
            override fun create(delegate: ActivationBackend): ActivationBackend = delegate
        }
}
