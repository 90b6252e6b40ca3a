/*
 * Decodes each PEM entry of StripeTlsCertificates into an X509Certificate and collects them into
 * RootCertificates.
 */
package com.stripe.jvmcore.httptls

import com.stripe.jvmcore.httpcerts.StripeTlsCertificates
import java.io.InputStream
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class StripeTlsRootCertificatesFactory : RootCertificatesFactory {
    private companion object {
        private const val CERTIFICATE_INSTANCE = "X.509"
    }

    override fun create(): RootCertificates {
        return StripeTlsCertificates.entries
            .map { it.certificatePem.byteInputStream() }
            .map(::decodeCertificatePem)
            .toSet()
            .let(::RootCertificates)
    }

    /**
     * Convert a certificate PEM string into an [X509Certificate].
     */
    private fun decodeCertificatePem(input: InputStream): X509Certificate {
        // use closes the byte stream even when parsing throws.
        input.use { stream ->
            val certificateFactory = CertificateFactory.getInstance(CERTIFICATE_INSTANCE)
            // single throws unless the PEM holds exactly one certificate, so a bundle or empty
            // entry makes create fail; the cast assumes an X.509 result.
            return certificateFactory.generateCertificates(stream)
                .single() as X509Certificate
        }
    }
}
