/*
 * Supplies an OkHttp EventListener.Factory by calling provideEventListenerFactory on a held
 * OkhttpEventListenerModule. Each get() calls the module again, and a null return throws a
 * NullPointerException.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.EventListener;

public final class OkhttpEventListenerModule_ProvideEventListenerFactoryFactory implements Factory<EventListener.Factory> {
  /**
   * The module object is stored because provideEventListenerFactory is an instance method, unlike
   * the INSTANCE-based modules.
   */
  private final OkhttpEventListenerModule module;

  public OkhttpEventListenerModule_ProvideEventListenerFactoryFactory(OkhttpEventListenerModule module) {
    this.module = module;
  }

  @Override
  public EventListener.Factory get() {
    return provideEventListenerFactory(module);
  }

  public static OkhttpEventListenerModule_ProvideEventListenerFactoryFactory create(
      OkhttpEventListenerModule module) {
    return new OkhttpEventListenerModule_ProvideEventListenerFactoryFactory(module);
  }

  public static EventListener.Factory provideEventListenerFactory(OkhttpEventListenerModule module) {
    // checkNotNullFromProvides rejects a null factory from the module.
    return Preconditions.checkNotNullFromProvides(module.provideEventListenerFactory());
  }
}
