package com.stripe.terminal.crpc

import com.stripe.logging.terminal.log.TraceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds distributed tracing headers to outgoing requests
 */
internal class DistributedTracingInterceptor(
    private val traceManager: TraceManager
) : Interceptor {
    /**
     * Every outgoing request gets the action id header, and the session header is added only when
     * a session id exists, before the chain proceeds.
     */
    override fun intercept(
        chain: Interceptor.Chain
    ): Response {

        val request = chain.request()
            .newBuilder()
            .apply {
                // addHeader appends, so a header already set on the request is kept alongside this
                // one.
                addHeader(
                    "X-Stripe-Action-Id",
                    traceManager.traceId
                )

                // The session header is only added when a session ID is available
                traceManager.sessionId?.let {
                    addHeader(
                        "X-Stripe-Session-Id",
                        it
                    )
                }
            }
            .build()

        return chain.proceed(request)
    }
}
