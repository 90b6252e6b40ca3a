package com.stripe.jvmcore.httpcerts

import com.stripe.jvmcore.environment.Environment
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * This class contains the TLS certificates used by Stripe for its different
 * environments. This is used to apply certificate pinning to our Http client.
 * TLS certificates are stored in [StripeTlsCertificates].
 */
object StripeCertificatePinner {
    /**
     * Only hosts of these environments are pinned; OkHttp leaves any other host unpinned, so a new
     * environment must be listed here to be checked.
     */
    val environments = setOf(
        Environment.Prod,
        Environment.Preprod,
        Environment.QA,
    )

    /**
     * The pre-built [CertificatePinner] instance that is containing Stripe's TLS
     * certificates pin.
     */
    val certificatePinner: CertificatePinner = CertificatePinner.Builder().apply {
        // Every environment gets the full pin list, so a certificate from any entry is accepted on
        // any pinned host.
        environments.forEach { environment ->
            add(environment, *StripeTlsCertificates.entries.map { it.pin }.toTypedArray())
        }
    }.build()

    /**
     * Hosts are parsed from each URL because pins match hostnames only; toHttpUrl throws on a
     * malformed URL, failing object initialization.
     */
    fun CertificatePinner.Builder.add(environment: Environment, vararg pins: String) {
        // A set drops duplicates when several services share one host.
        val urls = setOf(
            environment.stripeApiUrl.toHttpUrl().host,
            environment.filesApiUrl.toHttpUrl().host,
            environment.armadaApiUrl.toHttpUrl().host,
            environment.gatorApiUrl.toHttpUrl().host,
            environment.clientLoggerApiUrl.toHttpUrl().host,
            environment.wardenApiUrl.toHttpUrl().host,
        )
        // Each host is bound to all pins; a connection passes if any one pin matches the chain.
        urls.forEach { url ->
            add(url, *pins)
        }
    }
}
