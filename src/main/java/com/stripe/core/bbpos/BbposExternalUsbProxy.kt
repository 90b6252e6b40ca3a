/*
 * Adapts an ExternalUsbChannel to the SCPExternalUsbChannelInterface that the BBPOS device layer
 * calls, forwarding each getter, read, write, disconnect and listener call to the wrapped channel.
 * Vendor and product ids come only from the channel, while packet size, polling interval and
 * read/write timeout setters write straight through to it. Callbacks are bridged in both
 * directions, and disconnect reasons are mapped with convert() on the way out and on the way back
 * in. The companion Factory is the way instances are created from a channel.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.core.bbpos.mappers.convert
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

internal class BbposExternalUsbProxy(private val externalUsbChannel: ExternalUsbChannel) :
    SCPExternalUsbChannelInterface {

    override fun getVendorId(): Int {
        return externalUsbChannel.vendorId;
    }

    override fun setVendorId(id: Int) {
        // Ignored: the id comes from the external channel.
    }

    override fun getProductId(): Int {
        return externalUsbChannel.productId;
    }

    override fun setProductId(id: Int) {
        // Ignored: the id comes from the external channel.
    }

    override fun getPacketSize(): Int {
        return externalUsbChannel.packetSize;
    }

    override fun setPacketSize(size: Int) {
        externalUsbChannel.packetSize = size;
    }

    override fun getPollingIntervalMs(): Int {
        return externalUsbChannel.pollingIntervalMs;
    }

    override fun setPollingIntervalMs(intervalMs: Int) {
        externalUsbChannel.pollingIntervalMs = intervalMs;
    }

    override fun getReadWriteTimeoutMs(): Int {
        return externalUsbChannel.readWriteTimeoutMs;
    }

    override fun setReadWriteTimeoutMs(timeoutMs: Int) {
        externalUsbChannel.readWriteTimeoutMs = timeoutMs;
    }

    override fun readData(onCompleteCallback: SCPExternalUsbChannelInterface.DataCompletionInterface) {
        // A null error from the channel is passed on as "", so the completion always receives a
        // non-null message, with "" meaning no error.
        externalUsbChannel.readData() { data, errorMessage ->
            onCompleteCallback.completion(data, errorMessage ?: "");
        }
    }

    override fun writeData(data: ByteArray, onErrorCallback: SCPExternalUsbChannelInterface.ErrorCompletionInterface) {
        externalUsbChannel.writeData(data) { errorMessage ->
            if (!errorMessage.isNullOrEmpty()) {
                onErrorCallback.completion(errorMessage)
            }
        }
    }

    override fun disconnectWithReason(reason: SCPExternalUsbChannelInterface.DisconnectReason) {
        externalUsbChannel.disconnectWithReason(reason.convert());
    }

    override fun setListener(ddwri: SCPExternalUsbChannelInterface.DidDisconnectWithReasonInterface?) {
        // Passing null does nothing, so any listener already set on the channel stays in place
        // rather than being cleared.
        ddwri?.let { disconnectListener ->
            externalUsbChannel.listener = ExternalUsbChannel.ExternalUsbChannelListener { reason -> disconnectListener.didDisconnectWithReason(reason.convert()) };
        }
    }

    /**
     * As the companion implements BbposExternalUsbChannelFactory, the class name itself can be
     * passed wherever such a factory is expected.
     */
    companion object Factory : BbposExternalUsbChannelFactory {
        override fun create(externalUsbChannel: ExternalUsbChannel): SCPExternalUsbChannelInterface {
            return BbposExternalUsbProxy(externalUsbChannel);
        }
    }
}
