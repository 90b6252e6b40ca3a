package com.stripe.hardware.status

/**
 * Errors of the external USB channel.
 */
sealed class ExternalUsbChannelError(
    override val message: String
) : ReaderException(message) {
    
    /**
     * Invalid packet size error.
     */
    data class InvalidPacketSize(
        override val message: String
    ) : ExternalUsbChannelError(message)
    
    /**
     * Invalid completion block error.
     */
    data class InvalidCompletionBlock(
        override val message: String
    ) : ExternalUsbChannelError(message)
    
    /**
     * Bytes data error.
     */
    data class DataError(
        val phase: ExternalUsbChannelErrorPhase,
        override val message: String
    ) : ExternalUsbChannelError(message)
    
    /**
     * Timeout error.
     */
    data class TimeoutError(
        val phase: ExternalUsbChannelErrorPhase,
        override val message: String
    ) : ExternalUsbChannelError(message)
    
    /**
     * Unknown error.
     */
    data class UnknownError(
        override val message: String
    ) : ExternalUsbChannelError(message)
}
