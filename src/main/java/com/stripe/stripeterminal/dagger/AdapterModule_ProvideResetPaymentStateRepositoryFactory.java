/*
 * Creates a ResetPaymentStateRepository from a UuidGenerator. get() pulls the generator from its
 * provider and calls AdapterModule.INSTANCE through the static provides method, which rejects a
 * null result. Each get() call produces whatever the module returns at that time, because this
 * class stores no repository.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideResetPaymentStateRepositoryFactory implements Factory<ResetPaymentStateRepository> {
  /**
   * This provider is queried again on every get() call.
   */
  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public AdapterModule_ProvideResetPaymentStateRepositoryFactory(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public ResetPaymentStateRepository get() {
    return provideResetPaymentStateRepository(uuidGeneratorProvider.get());
  }

  /**
   * Wraps the javax.inject provider so that it matches the dagger Provider field type.
   */
  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(uuidGeneratorProvider);
  }

  /**
   * Delegates to AdapterModule and throws a NullPointerException instead of passing on a null
   * repository.
   */
  public static ResetPaymentStateRepository provideResetPaymentStateRepository(
      UuidGenerator uuidGenerator) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideResetPaymentStateRepository(uuidGenerator));
  }
}
