/*
 * Dagger module that binds the Android implementations of the SQLDelight support types, each as a
 * singleton: a driver factory and a database file context, both built from the application
 * Context, and a database operation runner set up with the debug-build flag.
 */
package com.stripe.core.sqldelight.dagger

import android.content.Context
import com.stripe.jvmcore.dagger.Debug
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.sqldelight.DefaultDriverFactory
import com.stripe.sqldelight.DefaultRunDbOperation
import com.stripe.sqldelight.DefaultSqlDelightDatabaseFileContext
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseDirectoryProvider
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class AndroidSqlDelightModule {
    @Provides
    @Singleton
    fun provideSqlDelightDriverFactory(
        @ForApplication context: Context
    ): DriverFactory {
        return DefaultDriverFactory(context)
    }

    @Provides
    @Singleton
    fun provideRunDbOperation(@Debug isDebugBuild: Boolean): RunDbOperation {
        return DefaultRunDbOperation(isDebugBuild)
    }

    @Provides
    @Singleton
    fun provideSqlDelightDatabaseFileContext(
        @ForApplication context: Context
    ): SqlDelightDatabaseFileContext {
        return DefaultSqlDelightDatabaseFileContext(context)
    }

    @Provides
    @Singleton
    fun provideSqlDelightDatabaseDirectoryProvider(
        databaseFileContext: SqlDelightDatabaseFileContext
    ): SqlDelightDatabaseDirectoryProvider {
        // The file context is handed back as the directory provider too, so both bindings resolve
        // to the one singleton instance; this compiles because SqlDelightDatabaseFileContext is a
        // SqlDelightDatabaseDirectoryProvider.
        return databaseFileContext
    }
}
