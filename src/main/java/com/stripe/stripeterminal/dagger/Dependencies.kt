/*
 * Declares the collaborators the SDK reads from its dependency component.
 * DefaultSdkDependenciesComponent extends this interface, so Dagger generates each getter from
 * that component's module list. Changing which modules a component lists changes the
 * implementations without touching code that reads through this interface.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.core.device.SerialSupplier
import com.stripe.hardware.emv.MaskedPanExtractor
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory
import com.stripe.terminal.api.RemotePosInfoFactory
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

/**
 * Each property acts as a component provision method. If no module binds its type, with the
 * matching qualifier, the Dagger build fails.
 */
internal interface Dependencies {
    val activationBackendFactory: ActivationBackendFactory

    @get:EmbeddedAdapter
    val embeddedAdapter: Adapter

    val loggingCrpcRequestContextProviderFactory: LoggingCrpcRequestContextProviderFactory

    val monitorLogSystemFactory: MonitorLogSystemFactory

    val sqliteFeatureFlagRepositoryFactory: SqliteFeatureFlagRepositoryFactory

    val remotePosInfoFactory: RemotePosInfoFactory

    val serialSupplier: SerialSupplier

    /**
     * In the default component, this is the singleton StaticLogLevelProvider built from the
     * LogLevel passed to the component factory.
     */
    val logLevelProvider: LogLevelProvider

    val maskedPanExtractor: MaskedPanExtractor

    val readerActivationInfoProvider: ReaderActivationInfoProvider

    val locationServicesValidator: LocationServicesValidator

    val readerDeviceInfoFactoryFactory: ReaderDeviceInfoFactory

    val localeConfigRepositoryFactory: LocaleConfigRepositoryFactory

    val paymentMethodSpecsRepository: PaymentMethodSpecsRepository

    val transactionLocaleRepository: TransactionLocaleRepository

    /**
     * In the default component, DefaultLoggingModule binds this as a singleton
     * DefaultSdkLoggerFactoryProvider.
     */
    val loggerFactoryProvider: SdkLoggerFactoryProvider
}
