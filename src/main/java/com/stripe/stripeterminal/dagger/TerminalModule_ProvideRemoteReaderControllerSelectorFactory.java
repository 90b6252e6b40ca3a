/*
 * Supplies a RemoteReaderControllerSelector to Dagger by pulling an IpReaderController and a
 * handoff RemoteReaderController from stored providers and giving both to the module's provider
 * method. Both controllers are resolved on every get(), before the module is called. The static
 * provideRemoteReaderControllerSelector lets callers skip the factory and pass the controllers
 * directly.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideRemoteReaderControllerSelectorFactory implements Factory<RemoteReaderControllerSelector> {
  private final TerminalModule module;

  private final Provider<IpReaderController> ipReaderControllerProvider;

  /**
   * Declared with the general RemoteReaderController type, unlike the IP controller's concrete
   * type, so any RemoteReaderController binding satisfies it.
   */
  private final Provider<RemoteReaderController> handoffReaderControllerProvider;

  public TerminalModule_ProvideRemoteReaderControllerSelectorFactory(TerminalModule module,
      Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    this.module = module;
    this.ipReaderControllerProvider = ipReaderControllerProvider;
    this.handoffReaderControllerProvider = handoffReaderControllerProvider;
  }

  @Override
  public RemoteReaderControllerSelector get() {
    // Arguments are evaluated left to right, so the IP controller is obtained first; if its
    // provider throws, the handoff provider is never asked.
    return provideRemoteReaderControllerSelector(module, ipReaderControllerProvider.get(), handoffReaderControllerProvider.get());
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module,
      javax.inject.Provider<IpReaderController> ipReaderControllerProvider,
      javax.inject.Provider<RemoteReaderController> handoffReaderControllerProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider so the stored fields
    // are always Dagger Provider instances.
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, Providers.asDaggerProvider(ipReaderControllerProvider), Providers.asDaggerProvider(handoffReaderControllerProvider));
  }

  public static TerminalModule_ProvideRemoteReaderControllerSelectorFactory create(
      TerminalModule module, Provider<IpReaderController> ipReaderControllerProvider,
      Provider<RemoteReaderController> handoffReaderControllerProvider) {
    return new TerminalModule_ProvideRemoteReaderControllerSelectorFactory(module, ipReaderControllerProvider, handoffReaderControllerProvider);
  }

  public static RemoteReaderControllerSelector provideRemoteReaderControllerSelector(
      TerminalModule instance, IpReaderController ipReaderController,
      RemoteReaderController handoffReaderController) {
    // A null selector from the module triggers a NullPointerException from
    // checkNotNullFromProvides instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteReaderControllerSelector(ipReaderController, handoffReaderController));
  }
}
