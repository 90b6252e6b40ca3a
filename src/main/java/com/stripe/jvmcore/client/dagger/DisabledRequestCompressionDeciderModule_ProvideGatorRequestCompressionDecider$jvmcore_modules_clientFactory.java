/*
 * Supplies the RequestCompressionDecider that DisabledRequestCompressionDeciderModule gives under
 * the Gator name, taking no dependencies. It mirrors the client logger variant but calls a
 * separate module method.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.RequestCompressionDecider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledRequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory implements Factory<RequestCompressionDecider> {
  @Override
  public RequestCompressionDecider get() {
    return provideGatorRequestCompressionDecider$jvmcore_modules_client();
  }

  public static DisabledRequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory create(
      ) {
    // Shares one factory through InstanceHolder, created the first time that nested class is
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static RequestCompressionDecider provideGatorRequestCompressionDecider$jvmcore_modules_client(
      ) {
    // A null decider from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DisabledRequestCompressionDeciderModule.INSTANCE.provideGatorRequestCompressionDecider$jvmcore_modules_client());
  }

  private static final class InstanceHolder {
    static final DisabledRequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory INSTANCE = new DisabledRequestCompressionDeciderModule_ProvideGatorRequestCompressionDecider$jvmcore_modules_clientFactory();
  }
}
