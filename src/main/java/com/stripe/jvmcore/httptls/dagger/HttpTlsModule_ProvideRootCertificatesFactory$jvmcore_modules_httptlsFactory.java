/*
 * Creates a RootCertificatesFactory from a single boolean flag, isTtpIncluded, by calling
 * HttpTlsModule.INSTANCE. The flag arrives through a Provider<Boolean> that is read on each get().
 */
package com.stripe.jvmcore.httptls.dagger;

import com.stripe.jvmcore.httptls.RootCertificatesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory implements Factory<RootCertificatesFactory> {
  // Boxed flag provider; its value decides which argument the module receives.
  private final Provider<Boolean> isTtpIncludedProvider;

  public HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(
      Provider<Boolean> isTtpIncludedProvider) {
    this.isTtpIncludedProvider = isTtpIncludedProvider;
  }

  @Override
  public RootCertificatesFactory get() {
    // The Boolean from the provider is auto-unboxed to boolean for this call, so a provider that
    // returns null fails here with a NullPointerException before the module runs.
    return provideRootCertificatesFactory$jvmcore_modules_httptls(isTtpIncludedProvider.get());
  }

  public static HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory create(
      javax.inject.Provider<Boolean> isTtpIncludedProvider) {
    // Wraps the javax.inject provider for the shared constructor.
    return new HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(Providers.asDaggerProvider(isTtpIncludedProvider));
  }

  public static HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory create(
      Provider<Boolean> isTtpIncludedProvider) {
    return new HttpTlsModule_ProvideRootCertificatesFactory$jvmcore_modules_httptlsFactory(isTtpIncludedProvider);
  }

  public static RootCertificatesFactory provideRootCertificatesFactory$jvmcore_modules_httptls(
      boolean isTtpIncluded) {
    // A null RootCertificatesFactory from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HttpTlsModule.INSTANCE.provideRootCertificatesFactory$jvmcore_modules_httptls(isTtpIncluded));
  }
}
