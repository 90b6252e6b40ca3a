package com.example.helloandroid

import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.TerminalApplicationDelegate
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.stripeterminal.log.LogLevel
import com.stripe.stripeterminal.taptopay.TapToPay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TapToPayPathTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun applicationStartsTheSdkAndDiscoveryEndsInATerminalException() {
        assertTrue(app is StripeTerminalApplication)
        assertFalse(TapToPay.isInTapToPayProcess())
        assertSame(app, TerminalApplicationDelegate.application)

        val terminal = Terminal.initTerminal(app, LogLevel.NONE, StripeConnectionTokenProvider(app), object : TerminalListener {})
        val error = runBlocking { withTimeout(20_000) { runCatching { discoverTapToPayReaders() }.exceptionOrNull() } }
        assertTrue("$error", error is TerminalException)
        assertEquals(TerminalErrorCode.TAP_TO_PAY_LIBRARY_NOT_INCLUDED, (error as TerminalException).errorCode)
        assertEquals(ConnectionStatus.NOT_CONNECTED, terminal.connectionStatus)
    }

    @Test
    fun aTokenFailureFromTheSiteIsAProviderErrorAndASilentProviderTimesOut() {
        fun repository(provider: ConnectionTokenProvider, timeoutMs: Long) =
            DefaultConnectionTokenRepository(provider, System::currentTimeMillis, Executors.newSingleThreadExecutor(), timeoutMs)

        // Not signed in to the site: the provider fails and the SDK reports the provider error.
        val failed = runBlocking { runCatching { repository(StripeConnectionTokenProvider(app), 20_000).getTokenAndRefresh() } }
            .exceptionOrNull() as TerminalException
        assertEquals(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, failed.errorCode)
        assertTrue(failed.cause is ConnectionTokenException)

        val silent = runBlocking { runCatching { repository(object : ConnectionTokenProvider {
            override fun fetchConnectionToken(callback: ConnectionTokenCallback) {}
        }, 200).getTokenAndRefresh() } }
            .exceptionOrNull() as TerminalException
        assertEquals(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, silent.errorCode)
    }
}
