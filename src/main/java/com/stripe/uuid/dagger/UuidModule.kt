/*
 * Gives Dagger one shared UuidGenerator per component, built on the random-UUID implementation, so
 * injected users never construct it themselves.
 */
package com.stripe.uuid.dagger

import com.stripe.uuid.DefaultUuidGenerator
import com.stripe.uuid.UuidGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class UuidModule {

    @Provides
    @Singleton
    fun provideUuidGenerator(): UuidGenerator {
        return DefaultUuidGenerator()
    }
}
