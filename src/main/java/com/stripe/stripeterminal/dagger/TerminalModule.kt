/*
 * Wires the SDK's own services from the graph's shared pieces. The simulated offline mode hangs
 * together through one singleton repository: the helper reads its configuration, and the network
 * interceptor consults the helper. The user agent, device info and reader provider all read the
 * same status manager, and the remote reader selector chooses between the IP controller and an
 * optional handoff controller.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.stripeterminal.DefaultReaderProvider
import com.stripe.stripeterminal.ReaderProvider
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.DefaultNextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.barcodescanning.transform.DefaultBarcodeScannerModelTransformer
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.SdkDeviceInfoProvider
import com.stripe.stripeterminal.SdkTerminalUserAgentProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.AndroidRemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.sdkmanager.BuildConfig
import com.stripe.stripeterminal.internal.common.simoffline.SimulatedOfflineInterceptor
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.terminalsession.observability.DefaultSdkInitializationLogger
import com.stripe.terminalsession.observability.DefaultSimulatedOfflineModeLogger
import com.stripe.terminalsession.observability.SdkInitializationLogger
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger
import com.stripe.time.Clock
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okio.FileSystem
import javax.inject.Singleton

/**
 * Provides the SDK's own pieces: its build type, the simulated offline mode (one configuration
 * for the whole SDK) with its interceptor and logger, the initialization logger, the user agent,
 * the active reader's device info and the barcode scanner's model transformer.
 */
@Module
class TerminalModule {
    /**
     * True only when the build type is exactly "debug"; the comparison is case-sensitive.
     */
    @Provides
    fun provideIsDebugBuild(): Boolean = BuildConfig.BUILD_TYPE == "debug"

    /**
     * A singleton, so the configuration written through it is the one the helper and interceptor
     * see.
     */
    @Provides
    @Singleton
    @JvmName("provideSimulatedOfflineModeRepository")
    internal fun provideSimulatedOfflineModeRepository(): SimulatedOfflineModeRepository =
        SimulatedOfflineModeRepository()

    /**
     * The helper gets a lambda instead of a value, so it reads the current configuration on each
     * use and sees changes made after it was built.
     */
    @Provides
    @JvmName("provideSimulatedOfflineModeHelper")
    internal fun provideSimulatedOfflineModeHelper(
        repository: SimulatedOfflineModeRepository
    ): SimulatedOfflineModeHelper = SimulatedOfflineModeHelper({ repository.configuration })

    /**
     * Bound as a plain okhttp Interceptor without a qualifier, so any injection of Interceptor
     * receives this one.
     */
    @Provides
    @JvmName("provideSimulatedOfflineInterceptor")
    internal fun provideSimulatedOfflineInterceptor(helper: SimulatedOfflineModeHelper): Interceptor =
        SimulatedOfflineInterceptor(helper)

    @Provides
    @JvmName("provideSimulatedOfflineModeLogger")
    internal fun provideSimulatedOfflineModeLogger(
        structuredEventLogger: StructuredEventLogger,
        clock: Clock,
    ): SimulatedOfflineModeLogger = DefaultSimulatedOfflineModeLogger(structuredEventLogger, clock)

    /**
     * Gets a logger made for SdkInitializationLogger; with the stub factory, its tag is that name,
     * whose 23 characters just fit the limit.
     */
    @Provides
    @JvmName("provideSdkInitializationLogger")
    internal fun provideSdkInitializationLogger(
        appDataAbsolutePath: String,
        fileSystem: FileSystem,
        loggerFactory: LoggerFactory,
        structuredEventLogger: StructuredEventLogger,
    ): SdkInitializationLogger = DefaultSdkInitializationLogger(
        appDataAbsolutePath,
        fileSystem,
        loggerFactory.create(SdkInitializationLogger::class),
        structuredEventLogger,
    )

    /**
     * The user agent combines point-of-sale info with the connected reader's details, which come
     * from the status manager and the device info factory.
     */
    @Provides
    @JvmName("provideTerminalUserAgentProvider")
    internal fun provideTerminalUserAgentProvider(
        posInfoFactory: PosInfoFactory,
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ): TerminalUserAgentProvider =
        SdkTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory)

    @Provides
    fun provideBarcodeScannerModelTransformer(): BarcodeScannerModelTransformer =
        DefaultBarcodeScannerModelTransformer()

    @Provides
    fun provideDeviceInfoProvider(
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ): DeviceInfoProvider = SdkDeviceInfoProvider(terminalStatusManager, readerDeviceInfoFactory)

    /**
     * Images come from the settings and the payment method specs.
     */
    @Provides
    @JvmName("provideNextActionsImageProvider")
    internal fun provideNextActionsImageProvider(
        settingsRepository: SettingsRepository,
        paymentMethodSpecsRepository: PaymentMethodSpecsRepository,
    ): NextActionsImageProvider =
        DefaultNextActionsImageProvider(settingsRepository, paymentMethodSpecsRepository)

    @Provides
    @JvmName("provideReaderProvider\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideReaderProvider(statusManager: TerminalStatusManager): ReaderProvider =
        DefaultReaderProvider(statusManager)

    @Provides
    fun provideKmpTerminalExceptionTransformer(): TerminalKmpExceptionTransformer = TerminalKmpExceptionTransformer()

    /**
     * The handoff controller may be null, and the selector receives it as it is.
     */
    @Provides
    @JvmName("provideRemoteReaderControllerSelector")
    internal fun provideRemoteReaderControllerSelector(
        ipReaderController: IpReaderController,
        handoffReaderController: RemoteReaderController?,
    ): RemoteReaderControllerSelector =
        AndroidRemoteReaderControllerSelector(ipReaderController, handoffReaderController)
}
