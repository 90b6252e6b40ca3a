/*
 * Combines several root certificate factories into one whose result is the union of all their
 * certificates.
 */
package com.stripe.jvmcore.httptls

private class CompositeRootCertificatesFactory(
    private val factories: List<RootCertificatesFactory>,
) : RootCertificatesFactory {
    constructor(vararg factories: RootCertificatesFactory) : this(factories.toList())

    override fun create(): RootCertificates {
        // With no factories, the fold returns an empty set.
        return factories
            .asSequence()
            .map(RootCertificatesFactory::create)
            .fold(RootCertificates(emptySet())) { acc, certificates -> acc + certificates }
    }
}
