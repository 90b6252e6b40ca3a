/*
 * Turns request-compression callbacks into log lines and failure reports. Each callback builds its
 * text with buildMessage, which names the request by its TrafficType tag when one is present and
 * by HTTP method and URL otherwise. Every side effect runs through runObserverCallback, so
 * anything it throws is swallowed.
 */
package com.stripe.jvmcore.logginginterceptors

import com.stripe.jvmcore.client.RequestCompressionObserver
import com.stripe.jvmcore.traffictype.TrafficType
import com.stripe.logwriter.PlatformLogWriter

import okhttp3.Request

/**
 * Logs request compression diagnostics.
 *
 * Compression failures are always emitted (both to logs and [failureReporter]).
 * When [logSuccess] is true, successful compression events are logged as well.
 */
class TrafficTypeRequestCompressionObserver(
    private val logSuccess: Boolean,
    private val failureReporter: RequestCompressionFailureReporter,
) : RequestCompressionObserver {
    override fun onRequestCompressed(
        request: Request,
        originalBytes: Long,
        compressedBytes: Long,
    ) {
        // Successful compressions produce no output when logSuccess is false;
        // RequestCompressionObserverModule sets this flag from the debug-build flag.
        if (!logSuccess) return

        runObserverCallback {
            PlatformLogWriter.i(
                LOG_TAG,
                buildMessage(
                    request = request,
                    originalBytes = originalBytes,
                    compressedBytes = compressedBytes,
                    status = "compressed request body",
                ),
            )
        }
    }

    override fun onRequestCompressionFailed(
        request: Request,
        originalBytes: Long,
        compressedBytes: Long,
        throwable: Throwable,
    ) {
        // The service and method are taken from the request's TrafficType tag and are null for
        // untagged requests.
        val trafficType = request.tag(TrafficType::class.java)
        runObserverCallback {
            PlatformLogWriter.e(
                LOG_TAG,
                buildMessage(
                    request = request,
                    originalBytes = originalBytes,
                    compressedBytes = compressedBytes,
                    status = "failed to compress request body",
                ),
                throwable,
            )
        }
        // The reporter call runs in its own guarded block, so an exception from the error log
        // above does not stop the failure from being reported.
        runObserverCallback {
            failureReporter.reportFailure(
                service = trafficType?.service,
                method = trafficType?.method,
                originalBytes = originalBytes,
                compressedBytes = compressedBytes,
                throwable = throwable,
            )
        }
    }
}

private const val LOG_TAG = "RequestCompression"

private fun buildMessage(
    request: Request,
    originalBytes: Long,
    compressedBytes: Long,
    status: String,
): String {
    val trafficType = request.tag(TrafficType::class.java)
    // For example, a request tagged with service S and method M that shrank from 2048 to 512 bytes
    // gives "compressed request body service=S method=M original_bytes=2048 compressed_bytes=512".
    val target =
        trafficType?.let { "service=${it.service} method=${it.method}" }
            ?: "http_method=${request.method} url=${request.url}"
    return "$status $target original_bytes=$originalBytes compressed_bytes=$compressedBytes"
}

/**
 * Catches Throwable, including Errors, so nothing raised while logging or reporting reaches the
 * caller of the observer.
 */
private fun runObserverCallback(block: () -> Unit) {
    try {
        block()
    } catch (_: Throwable) {
        // Observers are best-effort and should never affect request execution.
    }
}
