/*
 * Fails outgoing OkHttp requests on demand to imitate lost connectivity. For each request it asks
 * the shared helper whether to fail and which mode applies. Requests whose URL path contains the
 * rpcservice segment skip the check and always proceed.
 */
package com.stripe.stripeterminal.internal.common.simoffline

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor that simulates connection failures when SDK offline mode is enabled.
 * Jackrabbit CRPC requests are always let through.
 */
internal class SimulatedOfflineInterceptor(
    private val helper: SimulatedOfflineModeHelper
) : Interceptor {

    companion object {
        // <protocol>://<host>/rpcservice/<Service>/<Method>
        private const val CRPC_PATH_SEGMENT = "rpcservice"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Jackrabbit CRPC requests bypass the simulated failures
        if (!isJackrabbitCrpc(request)) {
            // The helper decides for each request; when it returns false, the request proceeds
            // normally whatever the mode is.
            if (helper.shouldRequestFail()) {
                when (helper.sdkOfflineMode) {
                    SimulatedOfflineMode.OFFLINE_TIMEOUT -> {
                        try {
                            // Blocks the calling thread for the chain's connect timeout, so the
                            // caller sees a delay like a real timeout before the exception.
                            Thread.sleep(chain.connectTimeoutMillis().toLong())
                        } catch (ie: InterruptedException) {
                            // Restores the interrupt flag so code further up the stack can still
                            // see the interruption; the timeout exception is thrown either way.
                            Thread.currentThread().interrupt()
                        }
                        throw SocketTimeoutException("Simulated offline: request timed out")
                    }

                    SimulatedOfflineMode.OFFLINE_IMMEDIATE,
                    SimulatedOfflineMode.OFFLINE_INTERMITTENT,
                    SimulatedOfflineMode.DISABLED
                    ->
                        throw IOException("Simulated offline: connection failure")
                }
            }
        }

        return chain.proceed(chain.request())
    }

    private fun isJackrabbitCrpc(request: Request): Boolean {
        // Matches a path segment equal to rpcservice at any position in the path.
        return request.url.pathSegments.contains(CRPC_PATH_SEGMENT)
    }
}
