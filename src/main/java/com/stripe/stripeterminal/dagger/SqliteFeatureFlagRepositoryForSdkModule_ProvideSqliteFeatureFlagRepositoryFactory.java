/*
 * Supplies a SqliteFeatureFlagRepository by handing a SqliteFeatureFlagRepositoryFactory and a
 * source of ReaderFeatureFlags to the SqliteFeatureFlagRepositoryForSdkModule singleton. Unlike
 * the factory argument, the flags are passed on as a provider, not as a resolved value, so the
 * module decides when or whether to read them. A null repository from the module is rejected with
 * NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory implements Factory<SqliteFeatureFlagRepository> {
  private final Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider;

  /**
   * Kept as a provider all the way through to the module; get() never calls it itself.
   */
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory(
      Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.factoryProvider = factoryProvider;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public SqliteFeatureFlagRepository get() {
    // Only factoryProvider is resolved here; passing readerFeatureFlagsProvider unresolved defers
    // building ReaderFeatureFlags until the module or repository asks for them.
    return provideSqliteFeatureFlagRepository(factoryProvider.get(), readerFeatureFlagsProvider);
  }

  public static SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory create(
      javax.inject.Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory create(
      Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new SqliteFeatureFlagRepositoryForSdkModule_ProvideSqliteFeatureFlagRepositoryFactory(factoryProvider, readerFeatureFlagsProvider);
  }

  /**
   * The flags parameter is typed as javax.inject.Provider, and the Dagger provider field is
   * accepted here directly because Dagger's provider type extends it.
   */
  public static SqliteFeatureFlagRepository provideSqliteFeatureFlagRepository(
      SqliteFeatureFlagRepositoryFactory factory,
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return Preconditions.checkNotNullFromProvides(SqliteFeatureFlagRepositoryForSdkModule.INSTANCE.provideSqliteFeatureFlagRepository(factory, readerFeatureFlagsProvider));
  }
}
