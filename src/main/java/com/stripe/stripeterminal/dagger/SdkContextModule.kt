package com.stripe.stripeterminal.dagger

import android.content.ContentResolver
import android.content.Context
import dagger.Module
import dagger.Provides

/**
 * Provides what the SDK takes from the application's context.
 */
@Module
object SdkContextModule {
    @Provides
    fun provideContentResolver(context: Context): ContentResolver = context.contentResolver
}
