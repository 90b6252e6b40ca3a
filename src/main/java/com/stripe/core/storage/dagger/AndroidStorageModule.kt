/*
 * Dagger module that binds RoomDbHelper to DefaultRoomDbHelper over the application context.
 */
package com.stripe.core.storage.dagger

import android.content.Context
import com.stripe.core.storage.DefaultRoomDbHelper
import com.stripe.core.storage.RoomDbHelper
import com.stripe.jvmcore.dagger.ForApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The app's database helper, one per component.
 */
@Module
abstract class AndroidStorageModule {
    @Module
    companion object {
        @Provides
        @Singleton
        fun provideRoomDbHelper(@ForApplication context: Context): RoomDbHelper = DefaultRoomDbHelper(context)
    }
}
