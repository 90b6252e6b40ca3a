/*
 * Supplies the RequestCompressionDecider that DisabledRequestCompressionDeciderModule gives for
 * the client logger; it takes no dependencies.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.RequestCompressionDecider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisabledRequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory implements Factory<RequestCompressionDecider> {
  @Override
  public RequestCompressionDecider get() {
    return provideClientLoggerRequestCompressionDecider$jvmcore_modules_client();
  }

  public static DisabledRequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory create(
      ) {
    // Every call returns the same factory, held in InstanceHolder. The JVM builds it on first use
    // of that holder class, which makes creation lazy and thread safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static RequestCompressionDecider provideClientLoggerRequestCompressionDecider$jvmcore_modules_client(
      ) {
    // The module is still called on every get, and checkNotNullFromProvides throws a
    // NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(DisabledRequestCompressionDeciderModule.INSTANCE.provideClientLoggerRequestCompressionDecider$jvmcore_modules_client());
  }

  private static final class InstanceHolder {
    static final DisabledRequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory INSTANCE = new DisabledRequestCompressionDeciderModule_ProvideClientLoggerRequestCompressionDecider$jvmcore_modules_clientFactory();
  }
}
