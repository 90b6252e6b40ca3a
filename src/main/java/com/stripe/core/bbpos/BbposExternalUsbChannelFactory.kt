package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * Interface for a factory that creates usb channels.
 */
internal interface BbposExternalUsbChannelFactory {
    /**
     * Adapts an external USB channel to the interface the BBPOS controller uses.
     */
    fun create(externalUsbChannel: ExternalUsbChannel): SCPExternalUsbChannelInterface
}
