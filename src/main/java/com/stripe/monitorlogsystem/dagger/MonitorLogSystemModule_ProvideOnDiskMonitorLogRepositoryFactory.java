/*
 * Produces the OnDiskMonitorLogRepository by resolving a DriverFactory, LogWriter, RunDbOperation,
 * SqlDelightDatabaseFileContext and InMemoryMonitorLogRepository and passing them to
 * MonitorLogSystemModule.provideOnDiskMonitorLogRepository. All five are resolved eagerly in
 * get(), unlike the deferred providers used when building the MonitorLogSystem. The in-memory
 * repository is an input here and also to the log uploader, so whether both receive the same
 * instance depends on how that provider is scoped.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;
import com.stripe.sqldelight.SqlDelightDatabaseFileContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory implements Factory<OnDiskMonitorLogRepository> {
  private final MonitorLogSystemModule module;

  private final Provider<DriverFactory> driverFactoryProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<RunDbOperation> runDbOperationProvider;

  private final Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider;

  /**
   * Called on every get() before the module builds the on-disk repository, so an
   * InMemoryMonitorLogRepository must be obtainable first.
   */
  private final Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider;

  /**
   * Stores the providers only; the driver factory and database file context are not touched until
   * get().
   */
  public MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(
      MonitorLogSystemModule module, Provider<DriverFactory> driverFactoryProvider,
      Provider<LogWriter> logWriterProvider, Provider<RunDbOperation> runDbOperationProvider,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    this.module = module;
    this.driverFactoryProvider = driverFactoryProvider;
    this.logWriterProvider = logWriterProvider;
    this.runDbOperationProvider = runDbOperationProvider;
    this.databaseFileContextProvider = databaseFileContextProvider;
    this.inMemoryMonitorLogRepositoryProvider = inMemoryMonitorLogRepositoryProvider;
  }

  @Override
  public OnDiskMonitorLogRepository get() {
    // Arguments are evaluated left to right: driver factory, log writer, db operation runner, file
    // context, then the in-memory repository. An exception from any one skips the rest and the
    // module call.
    return provideOnDiskMonitorLogRepository(module, driverFactoryProvider.get(), logWriterProvider.get(), runDbOperationProvider.get(), databaseFileContextProvider.get(), inMemoryMonitorLogRepositoryProvider.get());
  }

  public static MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory create(
      MonitorLogSystemModule module, javax.inject.Provider<DriverFactory> driverFactoryProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<RunDbOperation> runDbOperationProvider,
      javax.inject.Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider,
      javax.inject.Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider; the next overload takes
    // dagger.internal providers as they are.
    return new MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(module, Providers.asDaggerProvider(driverFactoryProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(runDbOperationProvider), Providers.asDaggerProvider(databaseFileContextProvider), Providers.asDaggerProvider(inMemoryMonitorLogRepositoryProvider));
  }

  public static MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory create(
      MonitorLogSystemModule module, Provider<DriverFactory> driverFactoryProvider,
      Provider<LogWriter> logWriterProvider, Provider<RunDbOperation> runDbOperationProvider,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    return new MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(module, driverFactoryProvider, logWriterProvider, runDbOperationProvider, databaseFileContextProvider, inMemoryMonitorLogRepositoryProvider);
  }

  public static OnDiskMonitorLogRepository provideOnDiskMonitorLogRepository(
      MonitorLogSystemModule instance, DriverFactory driverFactory, LogWriter logWriter,
      RunDbOperation runDbOperation, SqlDelightDatabaseFileContext databaseFileContext,
      InMemoryMonitorLogRepository inMemoryMonitorLogRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // path never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideOnDiskMonitorLogRepository(driverFactory, logWriter, runDbOperation, databaseFileContext, inMemoryMonitorLogRepository));
  }
}
