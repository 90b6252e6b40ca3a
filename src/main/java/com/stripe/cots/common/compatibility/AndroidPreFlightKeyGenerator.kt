/*
 * Generates an elliptic-curve P-256 key pair in the Android Keystore under the alias "preflight"
 * and reports whether its private key ended up in secure hardware. The hardware keystore feature
 * version and the API level are logged, and the API level also decides the key purposes and how
 * hardware backing is read. StrongBox backing is requested only when the injected
 * StrongBoxEnforcement asks for it. Any throwable along the way is returned as KeyGenerationFailed
 * instead of being thrown.
 */
package com.stripe.cots.common.compatibility

import android.content.Context
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

class AndroidPreFlightKeyGenerator(
    private val context: Context,
    private val sdkInt: SdkInt,
    private val strongBoxEnforcement: StrongBoxEnforcement,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : PreFlightKeyGenerator {

    override suspend fun generatePreFlightKey(): PreFlightResult {
        return try {
            // Resolves to the FEATURE_HARDWARE_KEYSTORE version on API 31+, and to 0 when the
            // feature list is null, the feature is absent or the API level is older; for example,
            // API 30 gives 0 whatever the device reports.
            val keystoreVersion = context.packageManager
                .systemAvailableFeatures
                ?.let { features ->
                    // Only available on Android 12 (API 31) or newer
                    if (sdkInt.isAtLeast(android.os.Build.VERSION_CODES.S)) {
                        features.firstOrNull { it.name == PackageManager.FEATURE_HARDWARE_KEYSTORE }
                            ?.version ?: NO_HARDWARE_KEYSTORE_VERSION
                    } else {
                        NO_HARDWARE_KEYSTORE_VERSION
                    }
                }
                ?: NO_HARDWARE_KEYSTORE_VERSION

            logger.d(
                "Generating preflight key",
                "keystoreVersion" to keystoreVersion,
                "apiLevel" to sdkInt.value,
            )

            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore"
            )

            val keyFactory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_EC)

            // Sign and verify are always set, and key agreement is added only on API 31+, where
            // PURPOSE_AGREE_KEY is available.
            var purposes = KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            if (sdkInt.isAtLeast(android.os.Build.VERSION_CODES.S)) {
                purposes = purposes or KeyProperties.PURPOSE_AGREE_KEY
            }

            val builder = KeyGenParameterSpec.Builder(
                "preflight",
                purposes
            )
                .setDigests("SHA-256")
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setAttestationChallenge("preflight".toByteArray())
                .setKeySize(256)

            // When StrongBox is requested on a device without it, key generation throws and the
            // catch below turns that into KeyGenerationFailed.
            if (strongBoxEnforcement.requiresStrongBox()) {
                builder.setIsStrongBoxBacked(true)
            }

            val spec: KeyGenParameterSpec = builder.build()

            keyPairGenerator.initialize(spec)

            val keyInfo = keyFactory.getKeySpec(
                keyPairGenerator.genKeyPair().private,
                KeyInfo::class.java
            )

            val isInsideSecureHardware = keyInfo.isSecuredByHardware()
            return PreFlightResult.GeneratedKey(isInsideSecureHardware)
        } catch (t: Throwable) {
            PreFlightResult.KeyGenerationFailed(t)
        }
    }

    /**
     * On API 31+ a key counts as hardware-backed only at the trusted-environment or StrongBox
     * security level, so software or unknown levels give false; older API levels fall back to
     * KeyInfo.isInsideSecureHardware.
     */
    private fun KeyInfo.isSecuredByHardware(): Boolean {
        return if (sdkInt.isAtLeast(android.os.Build.VERSION_CODES.S)) {
            val isSecure = listOf(
                KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT,
                KeyProperties.SECURITY_LEVEL_STRONGBOX
            ).contains(securityLevel)
            return (isSecure)
        } else {
            isInsideSecureHardware
        }
    }

    companion object {
        private const val NO_HARDWARE_KEYSTORE_VERSION = 0
    }
}
