/*
 * Supplies a DefaultSimulatedOfflineJackRabbitApiFactory by calling the module singleton's
 * no-argument provide method. The factory has no state, so a single shared instance serves every
 * caller. Each get call runs the module method again rather than caching its result.
 */
package com.stripe.jvmcore.terminal.requestfactories.dagger;

import com.stripe.jvmcore.terminal.requestfactories.simoffline.DefaultSimulatedOfflineJackRabbitApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalJackRabbitRequestFactoryModule_ProvideDefaultSimulatedOfflineJackRabbitApiFactoryFactory implements Factory<DefaultSimulatedOfflineJackRabbitApiFactory> {
  @Override
  public DefaultSimulatedOfflineJackRabbitApiFactory get() {
    return provideDefaultSimulatedOfflineJackRabbitApiFactory();
  }

  public static TerminalJackRabbitRequestFactoryModule_ProvideDefaultSimulatedOfflineJackRabbitApiFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultSimulatedOfflineJackRabbitApiFactory provideDefaultSimulatedOfflineJackRabbitApiFactory(
      ) {
    return Preconditions.checkNotNullFromProvides(TerminalJackRabbitRequestFactoryModule.INSTANCE.provideDefaultSimulatedOfflineJackRabbitApiFactory());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
   * initialization makes that creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    static final TerminalJackRabbitRequestFactoryModule_ProvideDefaultSimulatedOfflineJackRabbitApiFactoryFactory INSTANCE = new TerminalJackRabbitRequestFactoryModule_ProvideDefaultSimulatedOfflineJackRabbitApiFactoryFactory();
  }
}
