/*
 * Dagger module that gives the component one shared PinButtonsRepository.
 */
package com.stripe.core.hardware.dagger

import com.stripe.core.hardware.paymentcollection.PinButtonsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object PinModule {
    /**
     * Singleton scope, so every injection point in the component gets the same instance.
     */
    @Provides
    @Singleton
    fun providePinButtonsRepository(): PinButtonsRepository = PinButtonsRepository()
}
