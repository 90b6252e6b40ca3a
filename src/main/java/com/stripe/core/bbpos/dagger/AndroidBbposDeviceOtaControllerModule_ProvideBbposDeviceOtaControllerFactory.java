/*
 * Dagger factory for BbposDeviceOtaController. Each get() pulls a BBDeviceOTAController from its
 * provider and passes it to AndroidBbposDeviceOtaControllerModule.INSTANCE, and the factory caches
 * nothing itself. The two create overloads differ only in the provider type they accept.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.core.bbpos.BbposDeviceOtaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory implements Factory<BbposDeviceOtaController> {
  private final Provider<BBDeviceOTAController> controllerProvider;

  public AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory(
      Provider<BBDeviceOTAController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BbposDeviceOtaController get() {
    return provideBbposDeviceOtaController(controllerProvider.get());
  }

  public static AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory create(
      javax.inject.Provider<BBDeviceOTAController> controllerProvider) {
    // A javax.inject provider is wrapped by Providers.asDaggerProvider, so both overloads end up
    // storing the same dagger Provider type.
    return new AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory(Providers.asDaggerProvider(controllerProvider));
  }

  public static AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory create(
      Provider<BBDeviceOTAController> controllerProvider) {
    return new AndroidBbposDeviceOtaControllerModule_ProvideBbposDeviceOtaControllerFactory(controllerProvider);
  }

  public static BbposDeviceOtaController provideBbposDeviceOtaController(
      BBDeviceOTAController controller) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands null to its
    // callers.
    return Preconditions.checkNotNullFromProvides(AndroidBbposDeviceOtaControllerModule.INSTANCE.provideBbposDeviceOtaController(controller));
  }
}
