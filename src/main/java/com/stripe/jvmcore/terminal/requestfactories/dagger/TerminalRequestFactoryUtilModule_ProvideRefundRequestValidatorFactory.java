/*
 * Supplies a RefundRequestValidator by calling the module singleton's no-argument provide method;
 * one stateless factory instance is shared through a holder class that loads lazily.
 */
package com.stripe.jvmcore.terminal.requestfactories.dagger;

import com.stripe.jvmcore.terminal.requestfactories.refund.RefundRequestValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory implements Factory<RefundRequestValidator> {
  @Override
  public RefundRequestValidator get() {
    return provideRefundRequestValidator();
  }

  public static TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null return from the module method raises NullPointerException here instead of reaching
   * callers; get repeats this call every time it runs.
   */
  public static RefundRequestValidator provideRefundRequestValidator() {
    return Preconditions.checkNotNullFromProvides(TerminalRequestFactoryUtilModule.INSTANCE.provideRefundRequestValidator());
  }

  private static final class InstanceHolder {
    static final TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory INSTANCE = new TerminalRequestFactoryUtilModule_ProvideRefundRequestValidatorFactory();
  }
}
