/*
 * Supplies a DeviceListenerWrapper, taken with no inputs from bindFirmwareStackTraceHandler on the
 * MposAdaptersModule singleton, via one shared factory.
 */
package com.stripe.stripeterminal.internal.common.adapter.dagger;

import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MposAdaptersModule_BindFirmwareStackTraceHandlerFactory implements Factory<DeviceListenerWrapper> {

    /**
     * The holder defers building the single factory until create() first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final MposAdaptersModule_BindFirmwareStackTraceHandlerFactory INSTANCE = new MposAdaptersModule_BindFirmwareStackTraceHandlerFactory();
    }

    @Override
    public DeviceListenerWrapper get() {
        return bindFirmwareStackTraceHandler();
    }

    public static MposAdaptersModule_BindFirmwareStackTraceHandlerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeviceListenerWrapper bindFirmwareStackTraceHandler() {
        // A null from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(MposAdaptersModule.INSTANCE.bindFirmwareStackTraceHandler());
    }
}
