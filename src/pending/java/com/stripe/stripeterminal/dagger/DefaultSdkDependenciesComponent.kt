/*
 * Assembles the default singleton Dagger component that fulfils Dependencies. Each listed module
 * supplies some of its getters or their inputs; for example, DefaultLoggingModule turns the
 * LogLevel into the log level provider. Callers build the component through Factory.create,
 * passing the application Context and a LogLevel. Both become bindings that any module in the list
 * can inject.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context

import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.DefaultSerialSupplierModule
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.uuid.dagger.UuidModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        BuildValuesModule::class,
        DefaultActivationBackendFactoryModule::class,
        SdkLocaleConfigModule::class,
        SdkTransactionLocaleRepositoryModule::class,
        DefaultConnectionTokenManagementModule::class,
        DefaultLoggingModule::class,
        DefaultMaskedPanExtractorModule::class,
        RemotePosInfoFactoryModule::class,
        DefaultSerialSupplierModule::class,
        JvmSchedulersModule::class,
        LoggingCrpcRequestContextProviderFactoryModule::class,
        MonitorLogSystemModule.Default::class,
        NoEmbeddedAdapterModule::class,
        SdkContextModule::class,
        SdkPaymentMethodSpecsModule::class,
        SdkReaderDeviceInfoFactoryModule::class,
        StubLoggerFactoryModule::class,
        NotEmbeddedActivationInfoProviderModule::class,
        SdkLocationServicesValidatorModule::class,
        SqliteFeatureFlagRepositoryModule.Default::class,
        UuidModule::class,
    ]
)
interface DefaultSdkDependenciesComponent : Dependencies {
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance @ForApplication androidContext: Context,
            @BindsInstance logLevel: LogLevel
        ): DefaultSdkDependenciesComponent
    }
}
