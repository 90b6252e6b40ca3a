/*
 * Builds an UpdateInstaller for Dagger from four providers: a CoroutineDispatcher, a bbpos
 * applicator that turns an UpdatePackage into a Flow of ProgressStatus, an armada ingester that
 * turns an UpdateSummary into an UpdatePackage, and a LoggerFactory. Either create overload stores
 * the providers, and each later get() resolves them and hands the values to
 * CoreUpdateModule.INSTANCE through the static provideUpdateInstaller. A null result from the
 * module is rejected there rather than passed on.
 */
package com.stripe.core.readerupdate.dagger;

import com.stripe.core.readerupdate.ProgressStatus;
import com.stripe.core.readerupdate.UpdateInstaller;
import com.stripe.core.readerupdate.UpdatePackage;
import com.stripe.core.readerupdate.UpdateSummary;
import com.stripe.core.updater.Applicator;
import com.stripe.core.updater.Ingester;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class CoreUpdateModule_ProvideUpdateInstallerFactory implements Factory<UpdateInstaller> {
  /**
   * The providers are held, not their values, and every get() asks each of them again, so this
   * factory keeps no instance between calls.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider;

  private final Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public CoreUpdateModule_ProvideUpdateInstallerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider,
      Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.bbposApplicatorProvider = bbposApplicatorProvider;
    this.armadaIngesterProvider = armadaIngesterProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public UpdateInstaller get() {
    // Arguments are resolved left to right, starting with the dispatcher, so a provider that
    // throws stops the later providers and the module method from running.
    return provideUpdateInstaller(dispatcherProvider.get(), bbposApplicatorProvider.get(), armadaIngesterProvider.get(), loggerFactoryProvider.get());
  }

  public static CoreUpdateModule_ProvideUpdateInstallerFactory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider,
      javax.inject.Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both overloads end up
    // storing the same dagger Provider type.
    return new CoreUpdateModule_ProvideUpdateInstallerFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(bbposApplicatorProvider), Providers.asDaggerProvider(armadaIngesterProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static CoreUpdateModule_ProvideUpdateInstallerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Applicator<UpdatePackage, Flow<ProgressStatus>>> bbposApplicatorProvider,
      Provider<Ingester<UpdateSummary, UpdatePackage>> armadaIngesterProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new CoreUpdateModule_ProvideUpdateInstallerFactory(dispatcherProvider, bbposApplicatorProvider, armadaIngesterProvider, loggerFactoryProvider);
  }

  public static UpdateInstaller provideUpdateInstaller(CoroutineDispatcher dispatcher,
      Applicator<UpdatePackage, Flow<ProgressStatus>> bbposApplicator,
      Ingester<UpdateSummary, UpdatePackage> armadaIngester, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never yields a null installer.
    return Preconditions.checkNotNullFromProvides(CoreUpdateModule.INSTANCE.provideUpdateInstaller(dispatcher, bbposApplicator, armadaIngester, loggerFactory));
  }
}
