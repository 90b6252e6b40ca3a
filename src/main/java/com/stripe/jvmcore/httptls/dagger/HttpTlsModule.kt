package com.stripe.jvmcore.httptls.dagger

import com.stripe.jvmcore.dagger.IsTtpIncluded
import com.stripe.jvmcore.httptls.RootCertificates
import com.stripe.jvmcore.httptls.RootCertificatesFactory
import com.stripe.jvmcore.httptls.StripeTlsRootCertificatesFactory
import dagger.Module
import dagger.Provides

/**
 * The roots the SDK's HTTP clients trust beyond the platform's: with Tap to Pay, whose clients
 * pin the backend's certificates, the backend's own roots; otherwise none.
 */
@Module
object HttpTlsModule {
    @Provides
    @JvmName("provideRootCertificatesFactory\$jvmcore_modules_httptls")
    internal fun provideRootCertificatesFactory(@IsTtpIncluded isTtpIncluded: Boolean): RootCertificatesFactory =
        if (isTtpIncluded) {
            StripeTlsRootCertificatesFactory()
        } else {
            object : RootCertificatesFactory {
                override fun create(): RootCertificates = RootCertificates(emptySet())
            }
        }
}
