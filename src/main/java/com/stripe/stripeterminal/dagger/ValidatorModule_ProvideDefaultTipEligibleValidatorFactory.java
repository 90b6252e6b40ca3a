/*
 * Supplies DefaultTipEligibleValidator by resolving a LoggerFactory and passing it to
 * ValidatorModule.INSTANCE, doing both again on each get().
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ValidatorModule_ProvideDefaultTipEligibleValidatorFactory implements Factory<DefaultTipEligibleValidator> {
  /**
   * This is the only dependency. Because it is held as a provider, the LoggerFactory is looked up
   * when get() runs rather than when this factory is built.
   */
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTipEligibleValidator get() {
    return provideDefaultTipEligibleValidator(loggerFactoryProvider.get());
  }

  public static ValidatorModule_ProvideDefaultTipEligibleValidatorFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps a javax.inject provider to match the field type.
    return new ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ValidatorModule_ProvideDefaultTipEligibleValidatorFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(loggerFactoryProvider);
  }

  public static DefaultTipEligibleValidator provideDefaultTipEligibleValidator(
      LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(ValidatorModule.INSTANCE.provideDefaultTipEligibleValidator(loggerFactory));
  }
}
