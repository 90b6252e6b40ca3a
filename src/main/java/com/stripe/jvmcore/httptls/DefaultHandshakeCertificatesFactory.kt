/*
 * Builds the TLS handshake trust store from a root certificate factory, optionally adding the
 * platform's trusted certificates first.
 */
package com.stripe.jvmcore.httptls

import okhttp3.tls.HandshakeCertificates

class DefaultHandshakeCertificatesFactory(
    private val rootCertificatesFactory: RootCertificatesFactory,
    private val includePlatformTrustedCertificates: Boolean
) : HandshakeCertificatesFactory {
    override fun create(): HandshakeCertificates {
        return HandshakeCertificates.Builder()
            .apply {
                if (includePlatformTrustedCertificates) {
                    addPlatformTrustedCertificates()
                }
            }
            .apply {
                // The factory is invoked on every create call, and its certificates are trusted in
                // addition to, not instead of, any platform ones.
                rootCertificatesFactory.create().value
                    .forEach { certificate -> addTrustedCertificate(certificate) }
            }
            .build()
    }
}
