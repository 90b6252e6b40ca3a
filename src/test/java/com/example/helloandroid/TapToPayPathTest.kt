/*
 * Checks how the Stripe terminal SDK's DefaultConnectionTokenRepository reports token failures.
 * The first failure comes from the app's StripeConnectionTokenProvider when no one is signed in,
 * the second from a provider that never calls back. repository builds one from the given provider,
 * the system clock, a new single-thread executor and a timeout in milliseconds. getTokenAndRefresh
 * is run under runBlocking.
 */
package com.example.helloandroid

import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** The rule the Tap to Pay path rests on: the connection token from the site. */
@RunWith(RobolectricTestRunner::class)
class TapToPayPathTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aTokenFailureFromTheSiteIsAProviderErrorAndASilentProviderTimesOut() {
        fun repository(provider: ConnectionTokenProvider, timeoutMs: Long) =
            DefaultConnectionTokenRepository(provider, System::currentTimeMillis, Executors.newSingleThreadExecutor(), timeoutMs)

        // Not signed in to the site: the provider fails and the SDK reports the provider error.
        val failed = runBlocking { runCatching { repository(StripeConnectionTokenProvider(app), 20_000).getTokenAndRefresh() } }
            .exceptionOrNull() as TerminalException
        // The provider's failure comes back wrapped: the code is CONNECTION_TOKEN_PROVIDER_ERROR
        // and the cause is a ConnectionTokenException.
        assertEquals(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, failed.errorCode)
        assertTrue(failed.cause is ConnectionTokenException)

        // This provider never answers, so with a 200 ms timeout the repository gives up and
        // reports the same provider error code.
        val silent = runBlocking { runCatching { repository(object : ConnectionTokenProvider {
            override fun fetchConnectionToken(callback: ConnectionTokenCallback) {}
        }, 200).getTokenAndRefresh() } }
            .exceptionOrNull() as TerminalException
        assertEquals(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, silent.errorCode)
    }
}
