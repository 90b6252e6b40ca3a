package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File

/**
 * Gives the SDK the application's own files directory and its absolute path.
 */
@Module
class ContextModule(private val context: Context) {
    @Provides
    fun provideFilesDirectory(): File = context.filesDir

    @Provides
    fun provideAppDataAbsolutePath(filesDirectory: File): String = filesDirectory.absolutePath
}
