/*
 * Dagger factory for the AidlServers.Reader binding. Each get() takes an AppPackageName.Reader
 * from its provider and asks AidlRpcModule.INSTANCE for the server, caching nothing. When the
 * component wires them together, that package name is the output of the
 * ProvideReaderAppPackageName factory.
 */
package com.stripe.core.aidlrpc.dagger;

import com.stripe.core.aidlrpc.AidlServers;
import com.stripe.core.aidlrpc.AppPackageName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory implements Factory<AidlServers.Reader> {
  private final Provider<AppPackageName.Reader> readerPackageNameProvider;

  public AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory(
      Provider<AppPackageName.Reader> readerPackageNameProvider) {
    this.readerPackageNameProvider = readerPackageNameProvider;
  }

  @Override
  public AidlServers.Reader get() {
    return provideReaderAidlServer$core_modules_aidlrpc(readerPackageNameProvider.get());
  }

  public static AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory create(
      javax.inject.Provider<AppPackageName.Reader> readerPackageNameProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider, while the other overload
    // stores the provider as given.
    return new AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory(Providers.asDaggerProvider(readerPackageNameProvider));
  }

  public static AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory create(
      Provider<AppPackageName.Reader> readerPackageNameProvider) {
    return new AidlRpcModule_ProvideReaderAidlServer$core_modules_aidlrpcFactory(readerPackageNameProvider);
  }

  public static AidlServers.Reader provideReaderAidlServer$core_modules_aidlrpc(
      AppPackageName.Reader readerPackageName) {
    // If the module returns a null server, checkNotNullFromProvides throws rather than passing it
    // on.
    return Preconditions.checkNotNullFromProvides(AidlRpcModule.INSTANCE.provideReaderAidlServer$core_modules_aidlrpc(readerPackageName));
  }
}
