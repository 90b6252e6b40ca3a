package com.example.helloandroid

import android.content.ComponentName
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.stripe.cots.aidlservice.TtpDiscoverReaderRequest
import com.stripe.cots.aidlservice.TtpDiscoverReaderResponse
import com.stripe.cots.common.DebuggableException
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.cots.common.TtpServiceRequestName
import com.stripe.stripeterminal.dagger.StubLoggerFactoryModule
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers

/** The rules the Tap to Pay path rests on: the connection token from the site, the service's answer. */
@RunWith(RobolectricTestRunner::class)
class TapToPayPathTest {
    private val app get() = RuntimeEnvironment.getApplication()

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

    @Test
    fun theServiceRefusingADebuggableAppFailsTheRequest() {
        // The bound Tap to Pay service answers the discovery request with its refusal.
        val service = Messenger(Handler(Looper.getMainLooper()) { request ->
            request.replyTo.send(Message.obtain(null, request.what, request.arg1, 0).apply {
                data = Bundle().apply { putString("debuggable_error", "debuggable app") }
            })
            true
        })
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, "com.stripe.cots.aidlservice.TtpService"), service.binder
        )
        val manager = TtpConnectionManager(app, Dispatchers.IO, StubLoggerFactoryModule.provideLoggerFactory(), "test", false,
            object : ErrorReporter { override fun reportError(throwable: Throwable) {} })
        val answer = Executors.newSingleThreadExecutor().submit<Throwable?> {
            runBlocking { runCatching {
                manager.makeRequest(TtpServiceRequestName.DISCOVER_READER, TtpDiscoverReaderRequest(), TtpDiscoverReaderResponse.ADAPTER)
            } }.exceptionOrNull()
        }
        while (!answer.isDone) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(answer.get() is DebuggableException)
    }
}
