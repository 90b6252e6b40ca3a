/*
 * Builds the LogRepository from the SQLDelight driver factory, database-file context and
 * DB-operation runner plus the stored database surface. Because the module takes a constructor
 * argument, Dagger cannot create it itself, and the component must be handed an instance.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.BatchDispatcherDbSurface
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.sqldelight.SqlDelightDatabaseFileContext
import dagger.Module
import dagger.Provides

/**
 * The SQLite log repository of the database surface passed to this module's constructor.
 */
@Module
internal class LogRepositoryModule(
    private val batchDispatcherDbSurface: BatchDispatcherDbSurface,
) {
    /**
     * Arguments are positional, so their order has to follow DefaultLogRepository's constructor.
     */
    @Provides
    fun provideLogRepository(
        driverFactory: DriverFactory,
        monitorLogSystem: MonitorLogSystem,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        databaseFileContext: SqlDelightDatabaseFileContext,
    ): LogRepository = DefaultLogRepository(
        driverFactory,
        monitorLogSystem,
        logWriter,
        runDbOperation,
        databaseFileContext,
        batchDispatcherDbSurface,
    )
}
