/*
 * Supplies DefaultStrongBoxEnforcement to Dagger by building a new instance around a BuildValues
 * value on each get. The static create overloads accept either Dagger or javax.inject providers
 * and adapt the latter with Providers.asDaggerProvider. newInstance lets callers construct one
 * directly without a provider.
 */
package com.stripe.cots.common.compatibility;

import com.stripe.core.device.BuildValues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultStrongBoxEnforcement_Factory implements Factory<DefaultStrongBoxEnforcement> {
  private final Provider<BuildValues> buildValuesProvider;

  public DefaultStrongBoxEnforcement_Factory(Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public DefaultStrongBoxEnforcement get() {
    // The BuildValues provider is asked again for every instance created.
    return newInstance(buildValuesProvider.get());
  }

  public static DefaultStrongBoxEnforcement_Factory create(
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new DefaultStrongBoxEnforcement_Factory(Providers.asDaggerProvider(buildValuesProvider));
  }

  public static DefaultStrongBoxEnforcement_Factory create(
      Provider<BuildValues> buildValuesProvider) {
    return new DefaultStrongBoxEnforcement_Factory(buildValuesProvider);
  }

  public static DefaultStrongBoxEnforcement newInstance(BuildValues buildValues) {
    return new DefaultStrongBoxEnforcement(buildValues);
  }
}
