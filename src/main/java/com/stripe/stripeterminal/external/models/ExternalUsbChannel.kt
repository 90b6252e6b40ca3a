package com.stripe.stripeterminal.external.models

/**
 * As a ReaderConnection, this channel carries reader traffic over USB, with the application doing
 * the actual reads and writes.
 */
interface ExternalUsbChannel : ReaderConnection {
    fun interface ExternalUsbChannelListener {
        /**
         * Notifies the application that the USB interface has disconnected.  This may happen because
         * of errors or when the application requests disconnection.
         */
        fun onDisconnected(reason: DisconnectReason)
    }

    /**
     * Only REQUESTED comes from the application; the other reasons report hardware changes or I/O
     * failures.
     */
    enum class DisconnectReason {
        /**
         * The application requested disconnection
         */
        REQUESTED,

        /**
         * The reader has been disconnected
         */
        READER_DISCONNECTED,

        /**
         * The stand with the reader has been disconnected from the host system
         */
        STAND_DISCONNECTED,

        /**
         * The reader has been reset
         */
        READER_RESET,

        /**
         * A read error occurred
         */
        READ_ERROR,

        /**
         * A write error occurred
         */
        WRITE_ERROR,
    }

    /**
     * Vendor and product identifiers are plain Ints; no range check is made here.
     */
    val vendorId: Int
    val productId: Int
    val serialNumber: String
    /**
     * Mutable so the listener can be swapped after construction; the disconnect notification goes
     * to whichever listener is set when it fires.
     */
    var listener: ExternalUsbChannelListener
    /**
     * Size of a USB transfer unit; the interface declares no range, so valid values depend on the
     * implementation.
     */
    var packetSize: Int
    /**
     * Timeout for each read and write; when a write exceeds it, its completion must receive a
     * non-null error string.
     */
    var readWriteTimeoutMs: Int
    /**
     * Delay between reads while polling; the unit is milliseconds, as in the name.
     */
    var pollingIntervalMs: Int

    /**
     * Notifies the SDK of a data read completion
     */
    fun interface DataCompletionCallback {
        /**
         * Notifies the SDK that data is available.  An error message should be
         * passed if data could not be read or if for some other reason, the data
         * should not be processed by the SDK.
         *
         * @param data The data that was read or null if an error occurred
         * @param errorMessage The error message
         */
        fun onCompletion(data: ByteArray?, errorMessage: String?)
    }

    /**
     * Requests to disconnect the USB interface from the SDK.  This will result in
     * [ExternalUsbChannelListener.onDisconnected] being invoked with the [reason].
     *
     * @param reason The reason for disconnection
     */
    fun disconnectWithReason(reason: DisconnectReason)

    /**
     * The channel requests that the provided data block is written to the USB interface.  The service
     * should pass the data through to the USB interface as soon as possible.  If an error occurs, or
     * the write does not complete within [readWriteTimeoutMs] milliseconds, the [completion]'s
     * [ErrorCompletionCallback.onCompletion] callback must be called with a non-null error string.
     * The implementation should map its native errors to meaningful error strings and pass as much
     * detail as possible to aid in diagnosis during support operations.
     *
     * @param completion A non-null implementation of [ErrorCompletionCallback]
     */
    fun writeData(
        data: ByteArray,
        completion: ErrorCompletionCallback,
    )

    /**
     * The channel requests that data is read from the USB interface.  The result, or an error
     * message if the data could not be read, is passed to the [completion]'s
     * [DataCompletionCallback.onCompletion] callback.
     *
     * @param completion The completion callback represents an instance of  [DataCompletionCallback]
     */
    fun readData(completion: DataCompletionCallback)

    /**
     * Notifies the SDK of a data write completion
     */
    fun interface ErrorCompletionCallback {
        /**
         * The implementation calls this when it has finished acting on the [writeData] call.
         * <br> If an error occurs, or the write does not complete within [readWriteTimeoutMs]
         * milliseconds, the implementation must pass a non-null [errorMessage] string. The implementation
         * should map its native errors to meaningful error strings and pass as much detail as
         * possible to aid in diagnosis during support operations.
         * <br> If the call does not timeout or error, the [errorMessage] must be null.
         *
         * @param errorMessage The error message if any. This must be null to indicate success.
         */
        fun onCompletion(errorMessage: String?)
    }
}
