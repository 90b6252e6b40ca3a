/*
 * Supplies a DriverFactory by handing an Android Context to an AndroidSqlDelightModule instance.
 * It keeps a stored module and a Context provider, offers two create overloads for the two
 * provider types, and uses a static method that calls the module and refuses null.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.DriverFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory implements Factory<DriverFactory> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  public AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverFactory get() {
    // A Context is requested from the provider on every call, and the module is invoked again each
    // time.
    return provideSqlDelightDriverFactory(module, contextProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory create(
      AndroidSqlDelightModule module, javax.inject.Provider<Context> contextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider) {
    return new AndroidSqlDelightModule_ProvideSqlDelightDriverFactoryFactory(module, contextProvider);
  }

  public static DriverFactory provideSqlDelightDriverFactory(AndroidSqlDelightModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns no DriverFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideSqlDelightDriverFactory(context));
  }
}
