/*
 * Provides an EthernetNetworkCallback from ConnectivityModule, which needs no dependencies, so the
 * factory holds no state and one shared instance serves all callers.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory implements Factory<EthernetNetworkCallback> {
  @Override
  public EthernetNetworkCallback get() {
    return providesEthernetNetworkCallback$core_modules_connectivity();
  }

  public static ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory create(
      ) {
    // Returns the holder's single instance, created when InstanceHolder is first initialized. JVM
    // class initialization runs once, so concurrent first calls still share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static EthernetNetworkCallback providesEthernetNetworkCallback$core_modules_connectivity(
      ) {
    // A null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesEthernetNetworkCallback$core_modules_connectivity());
  }

  private static final class InstanceHolder {
    static final ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory INSTANCE = new ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory();
  }
}
