/*
 * Supplies the terminal log LoggerExceptionListener from LoggerExceptionListenerModule.INSTANCE
 * and needs no inputs. create() hands out one shared factory kept in InstanceHolder, and each
 * get() asks the module for a listener again, rejecting null.
 */
package com.stripe.logging.terminal.dagger;

import com.stripe.loggingmodels.LoggerExceptionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory implements Factory<LoggerExceptionListener> {
  @Override
  public LoggerExceptionListener get() {
    return provideTerminalLogExceptionListener$kmpcore_logging_terminal_wiring();
  }

  public static LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory create(
      ) {
    // The holder class is initialised on first use, so the shared factory is built once, lazily,
    // under the JVM's class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static LoggerExceptionListener provideTerminalLogExceptionListener$kmpcore_logging_terminal_wiring(
      ) {
    return Preconditions.checkNotNullFromProvides(LoggerExceptionListenerModule.INSTANCE.provideTerminalLogExceptionListener$kmpcore_logging_terminal_wiring());
  }

  private static final class InstanceHolder {
    static final LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory INSTANCE = new LoggerExceptionListenerModule_ProvideTerminalLogExceptionListener$kmpcore_logging_terminal_wiringFactory();
  }
}
