/*
 * Supplies a BarcodeScannerModelTransformer by calling provideBarcodeScannerModelTransformer on
 * the TerminalModule instance given at creation, with no other dependencies. A null result from
 * the module throws NullPointerException instead of being injected.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideBarcodeScannerModelTransformerFactory implements Factory<BarcodeScannerModelTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideBarcodeScannerModelTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerModelTransformer get() {
    // Each get() calls the module again; whether it returns the same transformer is up to the
    // module.
    return provideBarcodeScannerModelTransformer(module);
  }

  public static TerminalModule_ProvideBarcodeScannerModelTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideBarcodeScannerModelTransformerFactory(module);
  }

  public static BarcodeScannerModelTransformer provideBarcodeScannerModelTransformer(
      TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScannerModelTransformer());
  }
}
