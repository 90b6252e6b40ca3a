/*
 * Wires up firmware crash reporting: handlers for hard-fault messages and reset reasons, and
 * repositories and observers for stack traces and reset reasons. Each repository runs on the
 * app-scoped CoroutineScope and is a singleton, so the matching observer receives the same
 * instance. Both observers share that scope, the StructuredEventLogger and a serial-number lambda.
 * The stack trace observer also receives a ClearStackTraceHandler backed by the BBPOS
 * DeviceControllerWrapper.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.resetreason.DefaultResetReasonHandler
import com.stripe.firmware.resetreason.DefaultResetReasonObserver
import com.stripe.firmware.resetreason.DefaultResetReasonRepository
import com.stripe.firmware.resetreason.ResetReasonHandler
import com.stripe.firmware.resetreason.ResetReasonObserver
import com.stripe.firmware.resetreason.ResetReasonRepository
import com.stripe.firmware.stacktrace.ClearStackTraceHandler
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.DefaultFirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.DefaultHardFaultMessageHandler
import com.stripe.firmware.stacktrace.FirmwareStackTraceObserver
import com.stripe.firmware.stacktrace.FirmwareStackTraceRepository
import com.stripe.firmware.stacktrace.HardFaultMessageHandler
import com.stripe.jvmcore.dagger.AppScope
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.BbposClearStackTraceHandler

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * A Dagger module that sets up the logic for getting and responding to firmware stacktraces.
 */
@Module
internal object FirmwareStackTraceModule {
    /**
     * The logger is created for the concrete DefaultHardFaultMessageHandler class, whereas the
     * reset-reason handler below uses its interface class, so the two log under differently shaped
     * names.
     */
    @Provides
    @Singleton
    fun provideHardFaultMessageHandler(loggerFactory: LoggerFactory): HardFaultMessageHandler =
        DefaultHardFaultMessageHandler(loggerFactory.create(DefaultHardFaultMessageHandler::class))

    /**
     * The logger here is created for the ResetReasonHandler interface, not the
     * DefaultResetReasonHandler class that receives it.
     */
    @Provides
    @Singleton
    fun provideResetReasonHandler(loggerFactory: LoggerFactory): ResetReasonHandler =
        DefaultResetReasonHandler(loggerFactory.create(ResetReasonHandler::class))

    @Provides
    @Singleton
    fun provideFirmwareStackTraceRepository(
        @AppScope scope: CoroutineScope,
    ): FirmwareStackTraceRepository =
        DefaultFirmwareStackTraceRepository(scope)

    @Provides
    @Singleton
    fun provideResetReasonRepository(
        @AppScope scope: CoroutineScope,
    ): ResetReasonRepository =
        DefaultResetReasonRepository(scope)

    /**
     * The serial number is passed as a lambda, not a value. It is read each time the observer
     * invokes it, so it follows reader changes and yields null while activeReader is null.
     */
    @Provides
    @Singleton
    fun provideFirmwareStackTraceObserver(
        @AppScope scope: CoroutineScope,
        firmwareStackTraceRepository: FirmwareStackTraceRepository,
        structuredEventLogger: StructuredEventLogger,
        terminalStatusManager: TerminalStatusManager,
        clearStackTraceHandler: ClearStackTraceHandler,
    ): FirmwareStackTraceObserver =
        DefaultFirmwareStackTraceObserver(
            scope,
            firmwareStackTraceRepository,
            structuredEventLogger,
            { terminalStatusManager.activeReader?.serialNumber },
            clearStackTraceHandler,
        )

    @Provides
    @Reusable
    fun provideClearStackTraceHandler(
        deviceInfoWrapper: DeviceControllerWrapper,
    ): ClearStackTraceHandler =
        BbposClearStackTraceHandler(deviceInfoWrapper)

    /**
     * Same wiring as the stack trace observer, with the same live serial-number lambda, but
     * without a clear handler.
     */
    @Provides
    @Singleton
    fun provideResetReasonObserver(
        @AppScope scope: CoroutineScope,
        resetReasonRepository: ResetReasonRepository,
        structuredEventLogger: StructuredEventLogger,
        terminalStatusManager: TerminalStatusManager,
    ): ResetReasonObserver =
        DefaultResetReasonObserver(
            scope,
            resetReasonRepository,
            structuredEventLogger,
            { terminalStatusManager.activeReader?.serialNumber },
        )
}
