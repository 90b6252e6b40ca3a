/*
 * Supplies the module's debug-build flag through Dagger's Factory interface: get() delegates to
 * the static provideIsDebugBuild, which calls the module on each request, and the primitive result
 * is boxed into a Boolean.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;

public final class TerminalModule_ProvideIsDebugBuildFactory implements Factory<Boolean> {
  private final TerminalModule module;

  public TerminalModule_ProvideIsDebugBuildFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideIsDebugBuild(module);
  }

  public static TerminalModule_ProvideIsDebugBuildFactory create(TerminalModule module) {
    return new TerminalModule_ProvideIsDebugBuildFactory(module);
  }

  public static boolean provideIsDebugBuild(TerminalModule instance) {
    return instance.provideIsDebugBuild();
  }
}
