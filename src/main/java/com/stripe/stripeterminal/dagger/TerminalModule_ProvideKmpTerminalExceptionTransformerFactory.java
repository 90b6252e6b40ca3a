/*
 * Adapts the module's KMP exception-transformer binding to Dagger's Factory interface; get() and
 * the static provider method share one path that calls the module on every request without
 * caching.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideKmpTerminalExceptionTransformerFactory implements Factory<TerminalKmpExceptionTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalKmpExceptionTransformer get() {
    return provideKmpTerminalExceptionTransformer(module);
  }

  public static TerminalModule_ProvideKmpTerminalExceptionTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(module);
  }

  public static TerminalKmpExceptionTransformer provideKmpTerminalExceptionTransformer(
      TerminalModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null transformer.
    return Preconditions.checkNotNullFromProvides(instance.provideKmpTerminalExceptionTransformer());
  }
}
