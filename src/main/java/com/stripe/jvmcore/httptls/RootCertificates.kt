/*
 * Wraps a set of X.509 root certificates; plus yields their union as a new instance.
 */
package com.stripe.jvmcore.httptls

import java.security.cert.X509Certificate

data class RootCertificates(internal val value: Set<X509Certificate>) {
    operator fun plus(other: RootCertificates): RootCertificates =
        RootCertificates(value + other.value)
}
