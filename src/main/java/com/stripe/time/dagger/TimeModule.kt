/*
 * Binds Clock to DefaultClock, which an unscoped provider builds, so each injection gets a fresh
 * system-backed clock.
 */
package com.stripe.time.dagger

import com.stripe.time.Clock
import com.stripe.time.DefaultClock
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class TimeModule {
    @Binds
    abstract fun bindClock(clock: DefaultClock): Clock

    companion object {
        @Provides
        @JvmName("provideDefaultClock\$kmpcore_time_wiring")
        fun provideDefaultClock(): DefaultClock = DefaultClock()
    }
}
