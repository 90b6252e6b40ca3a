/*
 * Returns the app's files directory straight from ContextModule with no dependencies, rejecting a
 * null result with NullPointerException. The module instance passed to create is the only state
 * this factory holds.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class ContextModule_ProvideFilesDirectoryFactory implements Factory<File> {
  private final ContextModule module;

  public ContextModule_ProvideFilesDirectoryFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    // Each call asks the module again; this factory caches nothing.
    return provideFilesDirectory(module);
  }

  public static ContextModule_ProvideFilesDirectoryFactory create(ContextModule module) {
    return new ContextModule_ProvideFilesDirectoryFactory(module);
  }

  public static File provideFilesDirectory(ContextModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFilesDirectory());
  }
}
