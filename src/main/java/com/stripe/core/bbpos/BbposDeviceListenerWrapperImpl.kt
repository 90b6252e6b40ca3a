package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * The SDK's listener on the BBPOS device controller, passing its callbacks on to [listener]. The
 * transport callbacks (Bluetooth, serial) are the platform's: each platform's subclass takes them.
 */
internal abstract class BbposDeviceListenerWrapperImpl(
    protected val listener: DeviceListenerWrapper,
    private val deviceInfoCache: DeviceInfoCache,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BBDeviceController.BBDeviceControllerListener
