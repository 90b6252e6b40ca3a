/*
 * Supplies Dagger with an Android ContentResolver by resolving a Context on each get() and passing
 * it to SdkContextModule.INSTANCE. A null ContentResolver from the module is turned into a
 * NullPointerException instead of being returned.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkContextModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public SdkContextModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static SdkContextModule_ProvideContentResolverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkContextModule_ProvideContentResolverFactory create(
      Provider<Context> contextProvider) {
    return new SdkContextModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    // Static so a caller that already has a Context can obtain the resolver without building a
    // factory.
    return Preconditions.checkNotNullFromProvides(SdkContextModule.INSTANCE.provideContentResolver(context));
  }
}
