/*
 * Supplies an okio FileSystem by calling provideOkioFileSystem on a held OkioModule. Each get()
 * calls the module again, and a null result throws.
 */
package com.stripe.stripeterminal.internal.common.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okio.FileSystem;

public final class OkioModule_ProvideOkioFileSystemFactory implements Factory<FileSystem> {
  /**
   * An instance is kept because provideOkioFileSystem is called on the module object, not on a
   * shared INSTANCE.
   */
  private final OkioModule module;

  public OkioModule_ProvideOkioFileSystemFactory(OkioModule module) {
    this.module = module;
  }

  @Override
  public FileSystem get() {
    return provideOkioFileSystem(module);
  }

  public static OkioModule_ProvideOkioFileSystemFactory create(OkioModule module) {
    return new OkioModule_ProvideOkioFileSystemFactory(module);
  }

  public static FileSystem provideOkioFileSystem(OkioModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOkioFileSystem());
  }
}
