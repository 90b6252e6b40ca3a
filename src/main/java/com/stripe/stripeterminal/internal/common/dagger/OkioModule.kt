package com.stripe.stripeterminal.internal.common.dagger

import dagger.Module
import dagger.Provides
import okio.FileSystem

/**
 * The file system the SDK reads and writes its files through: the host's own.
 */
@Module
class OkioModule {
    @Provides
    fun provideOkioFileSystem(): FileSystem = FileSystem.SYSTEM
}
