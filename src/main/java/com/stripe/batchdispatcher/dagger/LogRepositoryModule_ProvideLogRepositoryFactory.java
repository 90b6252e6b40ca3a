/*
 * Builds the LogRepository for the dependency graph from five dependencies: a DriverFactory,
 * MonitorLogSystem, LogWriter, RunDbOperation and SqlDelightDatabaseFileContext. These are passed
 * to the module's provideLogRepository method. The factory holds the module and one provider per
 * dependency. get() resolves every provider in turn and routes the values through the static
 * provideLogRepository, which code already holding the values can also call directly. Construction
 * goes through one of two create overloads, which differ only in the provider type they accept.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;
import com.stripe.sqldelight.SqlDelightDatabaseFileContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LogRepositoryModule_ProvideLogRepositoryFactory implements Factory<LogRepository> {
  /**
   * The module instance whose provideLogRepository builds the repository; it is fixed for the life
   * of the factory.
   */
  private final LogRepositoryModule module;

  private final Provider<DriverFactory> driverFactoryProvider;

  private final Provider<MonitorLogSystem> monitorLogSystemProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<RunDbOperation> runDbOperationProvider;

  private final Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is resolved
   * until get() runs.
   */
  public LogRepositoryModule_ProvideLogRepositoryFactory(LogRepositoryModule module,
      Provider<DriverFactory> driverFactoryProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    this.module = module;
    this.driverFactoryProvider = driverFactoryProvider;
    this.monitorLogSystemProvider = monitorLogSystemProvider;
    this.logWriterProvider = logWriterProvider;
    this.runDbOperationProvider = runDbOperationProvider;
    this.databaseFileContextProvider = databaseFileContextProvider;
  }

  @Override
  public LogRepository get() {
    // Providers are resolved left to right in argument order, the driver factory first and the
    // database file context last, before the module is called. A provider that throws stops the
    // call before provideLogRepository runs. No result is cached, so each get() asks the module
    // again.
    return provideLogRepository(module, driverFactoryProvider.get(), monitorLogSystemProvider.get(), logWriterProvider.get(), runDbOperationProvider.get(), databaseFileContextProvider.get());
  }

  public static LogRepositoryModule_ProvideLogRepositoryFactory create(
      LogRepositoryModule module, javax.inject.Provider<DriverFactory> driverFactoryProvider,
      javax.inject.Provider<MonitorLogSystem> monitorLogSystemProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<RunDbOperation> runDbOperationProvider,
      javax.inject.Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    // Each of the five javax.inject providers is wrapped so that the constructor receives
    // dagger.internal.Provider instances.
    return new LogRepositoryModule_ProvideLogRepositoryFactory(module, Providers.asDaggerProvider(driverFactoryProvider), Providers.asDaggerProvider(monitorLogSystemProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(runDbOperationProvider), Providers.asDaggerProvider(databaseFileContextProvider));
  }

  public static LogRepositoryModule_ProvideLogRepositoryFactory create(
      LogRepositoryModule module, Provider<DriverFactory> driverFactoryProvider,
      Provider<MonitorLogSystem> monitorLogSystemProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    // The dagger.internal overload passes its providers straight through in the same order the
    // constructor expects.
    return new LogRepositoryModule_ProvideLogRepositoryFactory(module, driverFactoryProvider, monitorLogSystemProvider, logWriterProvider, runDbOperationProvider, databaseFileContextProvider);
  }

  public static LogRepository provideLogRepository(LogRepositoryModule instance,
      DriverFactory driverFactory, MonitorLogSystem monitorLogSystem, LogWriter logWriter,
      RunDbOperation runDbOperation,
      SqlDelightDatabaseFileContext databaseFileContext) {
    // A null repository from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLogRepository(driverFactory, monitorLogSystem, logWriter, runDbOperation, databaseFileContext));
  }
}
