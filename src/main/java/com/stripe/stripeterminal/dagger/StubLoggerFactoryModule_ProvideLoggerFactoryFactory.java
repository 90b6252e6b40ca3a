/*
 * Supplies a LoggerFactory from the StubLoggerFactoryModule singleton; since it has no
 * dependencies, the factory itself is one shared instance returned by every create() call.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StubLoggerFactoryModule_ProvideLoggerFactoryFactory implements Factory<LoggerFactory> {
  @Override
  public LoggerFactory get() {
    return provideLoggerFactory();
  }

  public static StubLoggerFactoryModule_ProvideLoggerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggerFactory provideLoggerFactory() {
    return Preconditions.checkNotNullFromProvides(StubLoggerFactoryModule.INSTANCE.provideLoggerFactory());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    static final StubLoggerFactoryModule_ProvideLoggerFactoryFactory INSTANCE = new StubLoggerFactoryModule_ProvideLoggerFactoryFactory();
  }
}
