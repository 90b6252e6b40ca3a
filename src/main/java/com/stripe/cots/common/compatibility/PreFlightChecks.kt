package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.scottyab.rootbeer.RootBeer
import com.stripe.core.device.SdkInt
import com.stripe.cots.common.TtpDeviceCompatibilityError
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * The checks a device must pass before the Tap to Pay reader runs on it: Android 13 or later, an
 * NFC reader, an ARM processor, not rooted, developer options off, and a key pair made in secure
 * hardware. The key is made once, in [appScope], from [initialize] or the first check.
 */
class PreFlightChecks(
    private val context: Context,
    private val appScope: CoroutineScope,
    private val noCallbackRootBeer: RootBeer,
    private val sdkInt: SdkInt,
    private val supportedAbis: List<String>,
    private val preFlightKeyGenerator: PreFlightKeyGenerator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    @Volatile
    private var preFlightKey: Deferred<PreFlightResult>? = null

    /** Starts making the pre-flight key, so a later check need not wait for it. */
    fun initialize() {
        preFlightKeyResult()
    }

    /** Null when every check passes, else the first one that fails. */
    fun checkDeviceCompatibility(): TtpDeviceCompatibilityError? {
        val error = when {
            !sdkInt.isAtLeast(Build.VERSION_CODES.TIRAMISU) ->
                TtpDeviceCompatibilityError.UnsupportedAndroidVersion
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC) ->
                TtpDeviceCompatibilityError.MissingNfcReader
            supportedAbis.none { it.startsWith("arm") } ->
                TtpDeviceCompatibilityError.UnsupportedProcessor
            noCallbackRootBeer.isRooted -> TtpDeviceCompatibilityError.RootedDevice
            isDeveloperModeEnabled() -> TtpDeviceCompatibilityError.DeveloperModeEnabled
            else -> when (val key = runBlocking { preFlightKeyResult().await() }) {
                is PreFlightResult.GeneratedKey ->
                    TtpDeviceCompatibilityError.UntrustedHardware.takeUnless { key.isInsideSecureHardware }
                PreFlightResult.Incompatible -> TtpDeviceCompatibilityError.UntrustedHardware
                is PreFlightResult.KeyGenerationFailed -> TtpDeviceCompatibilityError.MissingKeyCertificates
            }
        }
        error?.let { logger.w("Device compatibility check failed: ${it.message}") }
        return error
    }

    private fun isDeveloperModeEnabled(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    @Synchronized
    private fun preFlightKeyResult(): Deferred<PreFlightResult> =
        preFlightKey ?: appScope.async {
            runCatching { preFlightKeyGenerator.generatePreFlightKey() }
                .getOrElse { PreFlightResult.KeyGenerationFailed(it) }
        }.also { preFlightKey = it }
}
