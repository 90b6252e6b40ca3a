/*
 * Builds a single, lazily created OkHttpClient on top of the shared builder and adds TLS settings
 * from the certificates factory. Two flags then add a shorter connect timeout, a test proxy
 * selector, certificate pinning and restricted connection specs. Because
 * isNetworkEnvironmentCiLike always returns true, the CI timeout, the proxy and the CI connection
 * specs are applied to every client built here.
 */
package com.stripe.jvmcore.client

import com.stripe.crpcclient.TestEnvironmentProxySelector
import com.stripe.jvmcore.httpcerts.StripeCertificatePinner
import com.stripe.jvmcore.httpcerts.StripeRestrictedCipherSuite
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import java.util.Optional
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Default implementation of [OkHttpClientProvider].
 *
 * Certificates are created by [certificatesFactory].
 *
 * [interceptors] adds a list of [Interceptor] instances to the resulting configured client.
 *
 * [eventListenerFactory] allows providing a [EventListener.Factory] for the resulting client.
 *
 * [isTtpIncluded] enables certificate pinning and the restricted connection spec.
 */
class DefaultOkHttpClientProvider(
    interceptors: Set<Interceptor>,
    eventListenerFactory: Optional<EventListener.Factory>,
    private val isTtpIncluded: Boolean,
    private val certificatesFactory: HandshakeCertificatesFactory,
) : AbstractOkHttpClientProvider(interceptors, eventListenerFactory) {

    /**
     * The client is lazy so that ttpConnectionSpecs and ciConnectionSpecs, declared further down,
     * are already set when it is first built; an eager initializer would read them as null.
     * certificatesFactory.create runs only once, on the first call to get.
     */
    private val client: OkHttpClient by lazy {
        val certificates = certificatesFactory.create()
        clientBuilder()
            .sslSocketFactory(certificates.sslSocketFactory(), certificates.trustManager)
            .apply {
                if (isNetworkEnvironmentCiLike) {
                    // This replaces the 30-second connect timeout set in clientBuilder.
                    connectTimeout(10, TimeUnit.SECONDS)
                    proxySelector(TestEnvironmentProxySelector)
                }
                if (isTtpIncluded) {
                    certificatePinner(StripeCertificatePinner.certificatePinner)
                }
                // The set union drops the duplicate restricted spec, so when isTtpIncluded is true
                // the result is the restricted spec plus CLEARTEXT. If both sets are empty, null
                // leaves OkHttp's default connection specs in place.
                val connectionSpecs = (ttpConnectionSpecs + ciConnectionSpecs)
                    .ifEmpty { null }
                connectionSpecs?.let { spec ->
                    connectionSpecs(spec.toList())
                }
            }.build()
    }

    private val ttpConnectionSpecs = if (isTtpIncluded) {
        setOf(StripeRestrictedCipherSuite.connectionSpec)
    } else {
        emptySet<ConnectionSpec>()
    }

    private val ciConnectionSpecs = if (isNetworkEnvironmentCiLike) {
        setOf(
            StripeRestrictedCipherSuite.connectionSpec,
            ConnectionSpec.CLEARTEXT,
        )
    } else {
        emptySet<ConnectionSpec>()
    }

    override fun get(): OkHttpClient = client

    private val isNetworkEnvironmentCiLike: Boolean
        get() = true
}
