package com.stripe.jvmcore.client

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

/** Wraps a request body so it is gzipped when written. */
internal class GzipRequestBody(
    private val delegate: RequestBody,
    private val request: Request,
    private val requestCompressionObserver: RequestCompressionObserver
) : RequestBody() {
    override fun contentType(): MediaType? = delegate.contentType()

    /**
     * Compressed size is unknown until the body is written, so -1 declares the length unknown and
     * the body is sent chunked.
     */
    override fun contentLength(): Long = -1L

    override fun writeTo(sink: BufferedSink) {
        // Network failures are wrapped so they can be told apart from failures in the delegate
        // body or gzip encoding; the outer counter measures compressed bytes.
        val networkSink = CountingSink(delegate = WrappedNetworkSink(delegate = sink))
        // The outer counter sees bytes before gzip, giving the uncompressed size.
        val gzipSink = CountingSink(delegate = GzipSink(networkSink))
        try {
            gzipSink.buffer().use { sink ->
                delegate.writeTo(sink)
            }

            // `use` already closed the buffered sink so these byte counts are now final.
            runObserverCallback {
                requestCompressionObserver.onRequestCompressed(
                    request = request,
                    originalBytes = gzipSink.byteCount,
                    compressedBytes = networkSink.byteCount
                )
            }
        } catch (e: Throwable) {
            // Network write failures skip the failure callback and propagate unwrapped.
            if (e is WrappedNetworkException) {
                // Rethrow cause instead of the wrapper, #use rethrows original exceptions
                // even after addSuppressed.
                throw e.cause
            }

            runObserverCallback {
                requestCompressionObserver.onRequestCompressionFailed(
                    request = request,
                    originalBytes = gzipSink.byteCount,
                    compressedBytes = networkSink.byteCount,
                    throwable = e
                )
            }
            throw e
        }
    }

    override fun isDuplex(): Boolean = delegate.isDuplex()

    override fun isOneShot(): Boolean = delegate.isOneShot()

    /**
     * Observer errors must never replace the write result or the original exception.
     */
    private fun runObserverCallback(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            // Errors thrown by the observer are ignored.
        }
    }
}
