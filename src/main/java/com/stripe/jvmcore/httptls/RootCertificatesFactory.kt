package com.stripe.jvmcore.httptls

/** Makes the set of trusted root certificates. */
interface RootCertificatesFactory {
    fun create(): RootCertificates
}
