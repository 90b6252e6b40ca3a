/*
 * Supplies the ReaderConnectionMaker that ReaderConnectionMakerModule's shared INSTANCE provides,
 * through one lazily built, stateless factory.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.ReaderConnectionMaker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderConnectionMakerModule_ProvideReaderConnectionMakerFactory implements Factory<ReaderConnectionMaker> {
  @Override
  public ReaderConnectionMaker get() {
    return provideReaderConnectionMaker();
  }

  public static ReaderConnectionMakerModule_ProvideReaderConnectionMakerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers can use this static path without a factory object; a null from the module raises
   * NullPointerException here.
   */
  public static ReaderConnectionMaker provideReaderConnectionMaker() {
    return Preconditions.checkNotNullFromProvides(ReaderConnectionMakerModule.INSTANCE.provideReaderConnectionMaker());
  }

  /**
   * This uses the class-initialization holder idiom: INSTANCE is built on the first create() call,
   * at most once per class loader, and is thread-safe through JVM class-init rules.
   */
  private static final class InstanceHolder {
    static final ReaderConnectionMakerModule_ProvideReaderConnectionMakerFactory INSTANCE = new ReaderConnectionMakerModule_ProvideReaderConnectionMakerFactory();
  }
}
