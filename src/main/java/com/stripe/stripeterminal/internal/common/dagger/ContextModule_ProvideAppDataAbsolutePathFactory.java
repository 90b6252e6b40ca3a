/*
 * Turns the app's files directory into a String path through ContextModule. get first resolves the
 * File from its provider, then the module maps it to the path string, and the result is
 * null-checked.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.io.File;

public final class ContextModule_ProvideAppDataAbsolutePathFactory implements Factory<String> {
  private final ContextModule module;

  /**
   * Resolved on each get with no cached path, so the string reflects whatever File the provider
   * returns at that call.
   */
  private final Provider<File> filesDirectoryProvider;

  public ContextModule_ProvideAppDataAbsolutePathFactory(ContextModule module,
      Provider<File> filesDirectoryProvider) {
    this.module = module;
    this.filesDirectoryProvider = filesDirectoryProvider;
  }

  @Override
  public String get() {
    // The File is resolved before the module is called, so a failure in the directory provider
    // stops the path lookup.
    return provideAppDataAbsolutePath(module, filesDirectoryProvider.get());
  }

  public static ContextModule_ProvideAppDataAbsolutePathFactory create(ContextModule module,
      javax.inject.Provider<File> filesDirectoryProvider) {
    return new ContextModule_ProvideAppDataAbsolutePathFactory(module, Providers.asDaggerProvider(filesDirectoryProvider));
  }

  public static ContextModule_ProvideAppDataAbsolutePathFactory create(ContextModule module,
      Provider<File> filesDirectoryProvider) {
    return new ContextModule_ProvideAppDataAbsolutePathFactory(module, filesDirectoryProvider);
  }

  public static String provideAppDataAbsolutePath(ContextModule module, File filesDirectory) {
    // NullPointerException if the module returns null for the path.
    return Preconditions.checkNotNullFromProvides(module.provideAppDataAbsolutePath(filesDirectory));
  }
}
