/*
 * Builds a SimulatedMobileAdapter for Dagger from twelve dependencies, each held as a provider.
 * The constructor only stores the providers. get() resolves all of them on every call and hands
 * the values to the static provideSimulatedMobileAdapter, which forwards them to
 * SimulatedAdapterModule.INSTANCE and rejects a null result. The two create() overloads differ
 * only in provider type: one adapts javax.inject providers first, and the other passes Dagger
 * providers straight through. Nothing is cached here, so repeated get() calls re-run the module
 * method.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.BbposReaderInfoFactory;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatedMobileAdapter;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorMetadataProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.time.Clock;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Factory<SimulatedMobileAdapter>, so a component can hold this object and call get()
 * whenever it needs an adapter.
 */
public final class SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory implements Factory<SimulatedMobileAdapter> {
    /**
     * Field order here differs from the constructor's parameter order, and each field has its own
     * provider type. The constructor's positional order is the one callers and create() must
     * follow.
     */
    private final Provider<ApplicationInformationProvider> applicationInformationProvider;
    private final Provider<BbposReaderInfoFactory> bbposReaderInfoFactoryProvider;
    private final Provider<Clock> clockProvider;
    /**
     * Third argument to the module method: the CoroutineDispatcher the adapter receives.
     */
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;
    /**
     * Provider for UpdateClient's nested offline-config listener type, passed ninth, right after
     * the UpdateClient itself.
     */
    private final Provider<UpdateClient.OfflineConfigUpdateListener> offlineConfigUpdateListenerProvider;
    private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;
    private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;
    private final Provider<SimulatorMetadataProvider> simulatorMetadataProvider;
    private final Provider<TerminalStatusManager> statusManagerProvider;
    private final Provider<TransactionRepository> transactionRepositoryProvider;
    private final Provider<UpdateClient> updateClientProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;

    /**
     * Parameters arrive positionally in the module method's order: provider is the Clock,
     * provider2 the TransactionRepository, and so on through provider12, the LoggerFactory. Each
     * is stored without being called, so no dependency is created until get() runs.
     */
    public SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(Provider<Clock> provider, Provider<TransactionRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<SimulatorConfigurationRepository> provider4, Provider<TerminalStatusManager> provider5, Provider<ApplicationInformationProvider> provider6, Provider<BbposReaderInfoFactory> provider7, Provider<UpdateClient> provider8, Provider<UpdateClient.OfflineConfigUpdateListener> provider9, Provider<SimulatorMetadataProvider> provider10, Provider<ReaderDeviceInfoFactory> provider11, Provider<LoggerFactory> provider12) {
        this.clockProvider = provider;
        this.transactionRepositoryProvider = provider2;
        this.mainDispatcherProvider = provider3;
        this.simulatorConfigurationRepositoryProvider = provider4;
        this.statusManagerProvider = provider5;
        this.applicationInformationProvider = provider6;
        this.bbposReaderInfoFactoryProvider = provider7;
        this.updateClientProvider = provider8;
        this.offlineConfigUpdateListenerProvider = provider9;
        this.simulatorMetadataProvider = provider10;
        this.readerDeviceInfoFactoryProvider = provider11;
        this.loggerFactoryProvider = provider12;
    }

    @Override
    public SimulatedMobileAdapter get() {
        // Calls get() on every provider in constructor order, then forwards the values. A provider
        // that throws stops construction before the module is reached. Whether two get() calls
        // share dependency instances depends on how each provider is scoped, not on this class.
        return provideSimulatedMobileAdapter(this.clockProvider.get(), this.transactionRepositoryProvider.get(), this.mainDispatcherProvider.get(), this.simulatorConfigurationRepositoryProvider.get(), this.statusManagerProvider.get(), this.applicationInformationProvider.get(), this.bbposReaderInfoFactoryProvider.get(), this.updateClientProvider.get(), this.offlineConfigUpdateListenerProvider.get(), this.simulatorMetadataProvider.get(), this.readerDeviceInfoFactoryProvider.get(), this.loggerFactoryProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so the factory works only
     * with dagger.internal.Provider. The argument order matches the constructor's.
     */
    public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(javax.inject.Provider<Clock> provider, javax.inject.Provider<TransactionRepository> provider2, javax.inject.Provider<CoroutineDispatcher> provider3, javax.inject.Provider<SimulatorConfigurationRepository> provider4, javax.inject.Provider<TerminalStatusManager> provider5, javax.inject.Provider<ApplicationInformationProvider> provider6, javax.inject.Provider<BbposReaderInfoFactory> provider7, javax.inject.Provider<UpdateClient> provider8, javax.inject.Provider<UpdateClient.OfflineConfigUpdateListener> provider9, javax.inject.Provider<SimulatorMetadataProvider> provider10, javax.inject.Provider<ReaderDeviceInfoFactory> provider11, javax.inject.Provider<LoggerFactory> provider12) {
        return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8), Providers.asDaggerProvider(provider9), Providers.asDaggerProvider(provider10), Providers.asDaggerProvider(provider11), Providers.asDaggerProvider(provider12));
    }

    /**
     * Overload for callers already holding Dagger providers; it passes them through unchanged.
     */
    public static SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory create(Provider<Clock> provider, Provider<TransactionRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<SimulatorConfigurationRepository> provider4, Provider<TerminalStatusManager> provider5, Provider<ApplicationInformationProvider> provider6, Provider<BbposReaderInfoFactory> provider7, Provider<UpdateClient> provider8, Provider<UpdateClient.OfflineConfigUpdateListener> provider9, Provider<SimulatorMetadataProvider> provider10, Provider<ReaderDeviceInfoFactory> provider11, Provider<LoggerFactory> provider12) {
        return new SimulatedAdapterModule_ProvideSimulatedMobileAdapterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    /**
     * Static entry point usable without a factory instance. checkNotNullFromProvides throws
     * NullPointerException if the module returns null, so callers never receive a null adapter.
     */
    public static SimulatedMobileAdapter provideSimulatedMobileAdapter(Clock clock, TransactionRepository transactionRepository, CoroutineDispatcher coroutineDispatcher, SimulatorConfigurationRepository simulatorConfigurationRepository, TerminalStatusManager terminalStatusManager, ApplicationInformationProvider applicationInformationProvider, BbposReaderInfoFactory bbposReaderInfoFactory, UpdateClient updateClient, UpdateClient.OfflineConfigUpdateListener offlineConfigUpdateListener, SimulatorMetadataProvider simulatorMetadataProvider, ReaderDeviceInfoFactory readerDeviceInfoFactory, LoggerFactory loggerFactory) {
        return Preconditions.checkNotNullFromProvides(SimulatedAdapterModule.INSTANCE.provideSimulatedMobileAdapter(clock, transactionRepository, coroutineDispatcher, simulatorConfigurationRepository, terminalStatusManager, applicationInformationProvider, bbposReaderInfoFactory, updateClient, offlineConfigUpdateListener, simulatorMetadataProvider, readerDeviceInfoFactory, loggerFactory));
    }
}
