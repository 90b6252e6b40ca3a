package com.stripe.stripeterminal

import android.content.pm.PackageManager
import android.os.Looper
import com.example.helloandroid.StripeConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration.TapToPayConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

/** The connect operation's error paths, through Terminal and the Tap to Pay adapter as the app joins them. */
@RunWith(RobolectricTestRunner::class)
class ConnectReaderRulesTest {
    private fun connect(locationId: String): TerminalException {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val terminal = Terminal.initTerminal(app, LogLevel.VERBOSE, StripeConnectionTokenProvider(app), object : TerminalListener {})
        val failure = AtomicReference<TerminalException>()
        terminal.connectReader(Reader(DeviceType.TAP_TO_PAY_DEVICE), TapToPayConnectionConfiguration(locationId), object : ReaderCallback {
            override fun onSuccess(reader: Reader) = throw AssertionError("connected")
            override fun onFailure(e: TerminalException) = failure.set(e)
        })
        repeat(300) {
            if (failure.get() != null) return failure.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun aConnectThatFailsLeavesNoReaderConnected() {
        // No location: the adapter refuses the configuration.
        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, connect(" ").errorCode)
        // A location, on a device that fails the Tap to Pay checks: the check's error, and the
        // status goes back so that a later connect may run.
        assertTrue(connect("tml_loc").errorCode.name.startsWith("TAP_TO_PAY_"))
        assertEquals(ConnectionStatus.NOT_CONNECTED, Terminal.getInstance().connectionStatus)
    }
}
