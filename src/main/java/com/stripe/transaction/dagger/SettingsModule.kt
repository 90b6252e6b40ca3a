/*
 * Provides the settings repository as a singleton and binds the interface to it, so code that
 * injects either type gets the same instance.
 */
package com.stripe.transaction.dagger

import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.transaction.DefaultSettingsRepository
import com.stripe.transaction.SettingsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One settings repository over the shared preferences, bound to the interface.
 */
@Module(includes = [SettingsModule.Bindings::class])
internal object SettingsModule {
    @Provides
    @Singleton
    fun provideDefaultSettingsRepository(sharedPrefs: SharedPrefs): DefaultSettingsRepository =
        DefaultSettingsRepository(sharedPrefs)

    @Module
    internal interface Bindings {
        // @Binds creates no new object: SettingsRepository resolves to the singleton provided
        // above.
        @Binds
        fun bindSettingsRepository(repository: DefaultSettingsRepository): SettingsRepository
    }
}
