/*
 * Supplies a SqlDelightDatabaseDirectoryProvider by passing a SqlDelightDatabaseFileContext to the
 * provideSqlDelightDatabaseDirectoryProvider method of a stored AndroidSqlDelightModule instance.
 * The module is a concrete object handed in at construction rather than a static singleton, so
 * different module instances can yield different results. Each get() resolves the file context
 * first and then calls the module, and this class caches nothing.
 */
package com.stripe.core.sqldelight.dagger;

import com.stripe.sqldelight.SqlDelightDatabaseDirectoryProvider;
import com.stripe.sqldelight.SqlDelightDatabaseFileContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory implements Factory<SqlDelightDatabaseDirectoryProvider> {
  /**
   * This is the module object whose instance method does the work, and it is passed unchanged to
   * the static provide method.
   */
  private final AndroidSqlDelightModule module;

  private final Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider;

  public AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory(
      AndroidSqlDelightModule module,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    this.module = module;
    this.databaseFileContextProvider = databaseFileContextProvider;
  }

  @Override
  public SqlDelightDatabaseDirectoryProvider get() {
    return provideSqlDelightDatabaseDirectoryProvider(module, databaseFileContextProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory create(
      AndroidSqlDelightModule module,
      javax.inject.Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory(module, Providers.asDaggerProvider(databaseFileContextProvider));
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory create(
      AndroidSqlDelightModule module,
      Provider<SqlDelightDatabaseFileContext> databaseFileContextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDatabaseDirectoryProviderFactory(module, databaseFileContextProvider);
  }

  public static SqlDelightDatabaseDirectoryProvider provideSqlDelightDatabaseDirectoryProvider(
      AndroidSqlDelightModule instance, SqlDelightDatabaseFileContext databaseFileContext) {
    // A null directory provider from the module ends in a NullPointerException here rather than
    // being injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideSqlDelightDatabaseDirectoryProvider(databaseFileContext));
  }
}
