/*
 * Supplies a LoggingCrpcRequestContextProviderFactory from the singleton
 * LoggingCrpcRequestContextProviderFactoryModule.INSTANCE, which needs no inputs. Because this
 * factory holds no state, create() hands out one shared instance.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory implements Factory<LoggingCrpcRequestContextProviderFactory> {
  @Override
  public LoggingCrpcRequestContextProviderFactory get() {
    // The module is called again on each get(), so the result is not cached even though the
    // factory itself is shared.
    return provideLoggingCrpcRequestContextProviderFactory();
  }

  public static LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory create(
      ) {
    // Returns the holder's instance, which the JVM creates on first access to InstanceHolder, so
    // repeated calls return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static LoggingCrpcRequestContextProviderFactory provideLoggingCrpcRequestContextProviderFactory(
      ) {
    return Preconditions.checkNotNullFromProvides(LoggingCrpcRequestContextProviderFactoryModule.INSTANCE.provideLoggingCrpcRequestContextProviderFactory());
  }

  /**
   * Class initialization is lazy and thread-safe, so INSTANCE is built once without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory INSTANCE = new LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory();
  }
}
