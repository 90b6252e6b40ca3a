/*
 * Dagger factory for BbposReaderUpdateController that delegates to
 * SharedBbposUpdateModule.INSTANCE. Each get() resolves an OTA controller, a ReaderUpdateListener
 * and a BbposOtaListener from their providers, in that order, and passes all three to the module.
 * Nothing is cached here. The BbposOtaListener binding is itself built from a
 * ReaderUpdateListener, so whether the controller and its OTA listener share one listener instance
 * depends on how the component scopes that binding.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposDeviceOtaController;
import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory implements Factory<BbposReaderUpdateController> {
  private final Provider<BbposDeviceOtaController> otaControllerProvider;

  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<BbposOtaListener> otaListenerProvider;

  public SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    this.otaControllerProvider = otaControllerProvider;
    this.listenerProvider = listenerProvider;
    this.otaListenerProvider = otaListenerProvider;
  }

  @Override
  public BbposReaderUpdateController get() {
    // All three providers are called on every get(), so each controller built here gets whatever
    // those bindings return at that moment.
    return provideUpdateController$bbpos_sdk(otaControllerProvider.get(), listenerProvider.get(), otaListenerProvider.get());
  }

  public static SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory create(
      javax.inject.Provider<BbposDeviceOtaController> otaControllerProvider,
      javax.inject.Provider<ReaderUpdateListener> listenerProvider,
      javax.inject.Provider<BbposOtaListener> otaListenerProvider) {
    // This overload accepts javax.inject providers and adapts each one with
    // Providers.asDaggerProvider.
    return new SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory(Providers.asDaggerProvider(otaControllerProvider), Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(otaListenerProvider));
  }

  public static SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory create(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    return new SharedBbposUpdateModule_ProvideUpdateController$bbpos_sdkFactory(otaControllerProvider, listenerProvider, otaListenerProvider);
  }

  public static BbposReaderUpdateController provideUpdateController$bbpos_sdk(
      BbposDeviceOtaController otaController,
      ReaderUpdateListener listener,
      BbposOtaListener otaListener) {
    // checkNotNullFromProvides throws if the module returns null instead of a controller.
    return Preconditions.checkNotNullFromProvides(SharedBbposUpdateModule.INSTANCE.provideUpdateController$bbpos_sdk(otaController, listener, otaListener));
  }
}
