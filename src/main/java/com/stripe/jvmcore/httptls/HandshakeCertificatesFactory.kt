package com.stripe.jvmcore.httptls

import okhttp3.tls.HandshakeCertificates

/** Makes the certificates a TLS handshake trusts. */
interface HandshakeCertificatesFactory {
    fun create(): HandshakeCertificates
}
