/*
 * Supplies a SqlDelightDatabaseFileContext that an AndroidSqlDelightModule builds from an Android
 * Context. The Context provider is stored and is only asked when get() runs. The module then turns
 * that context into the file context, and a null result is rejected.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.SqlDelightDatabaseFileContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory implements Factory<SqlDelightDatabaseFileContext> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  public AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SqlDelightDatabaseFileContext get() {
    return provideSqlDelightDatabaseFileContext(module, contextProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory create(
      AndroidSqlDelightModule module, javax.inject.Provider<Context> contextProvider) {
    // This overload wraps a javax.inject.Provider so that it fits the dagger.internal.Provider
    // field, while the other overload stores the given provider directly.
    return new AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDatabaseFileContextFactory(module, contextProvider);
  }

  public static SqlDelightDatabaseFileContext provideSqlDelightDatabaseFileContext(
      AndroidSqlDelightModule instance, Context context) {
    // checkNotNullFromProvides returns its argument when it is non-null and throws otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideSqlDelightDatabaseFileContext(context));
  }
}
