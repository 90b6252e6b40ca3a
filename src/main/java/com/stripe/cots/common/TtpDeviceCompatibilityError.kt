package com.stripe.cots.common

/**
 * An error indicating why the device on which the Tap to Pay reader is running is not compatible
 * with Tap to Pay operations.
 */
sealed interface TtpDeviceCompatibilityError {

    /** A human-readable description of the error. */
    val message: String

    /** Device does not have an NFC reader. */
    data object MissingNfcReader : TtpDeviceCompatibilityError {
        /**
         * Every subtype is a data object, so it has one instance and equality is identity. That
         * lets toProto match on each one directly.
         */
        override val message: String = "Device does not have NFC."
    }

    /** Device [Build.VERSION] is not supported. */
    data object UnsupportedAndroidVersion : TtpDeviceCompatibilityError {
        /**
         * The text states Android 13 as the minimum. Keep it in step with whatever version check
         * raises this error.
         */
        override val message: String = "Android version not supported. Upgrade device to Android 13+."
    }

    /** Device is rooted. **/
    data object RootedDevice : TtpDeviceCompatibilityError {
        override val message: String = "Device is rooted."
    }

    /** Reader is not operating in a secure software environment. **/
    data object UntrustedSoftware : TtpDeviceCompatibilityError {
        override val message: String = "Tap to Pay reader not operating in secure software environment."
    }

    /** Device lacks a Trusted Execution Environment or hardware-backed key attestation. **/
    data object UntrustedHardware : TtpDeviceCompatibilityError {
        override val message: String = "Device does not use Trusted Execution Environment, or does not support hardware-backed key attestation."
    }

    /** Device missing key certificates. **/
    data object MissingKeyCertificates : TtpDeviceCompatibilityError {
        /**
         * The message speaks of failing to generate keypair certificates, while the type name
         * speaks of missing ones. Both describe the same condition.
         */
        override val message: String = "Unable to generate keypair certificates."
    }

    /** Developer options are enabled on the device */
    data object DeveloperModeEnabled : TtpDeviceCompatibilityError {
        /**
         * This message, like the one for DebugNotAllowed, names
         * `TapToPayDiscoveryConfiguration.isSimulated`, so renaming that property means editing
         * both texts.
         */
        override val message: String = "Developer Options must not be enabled when using the production version of the Tap to Pay reader. Please use a simulated version of the reader by setting `TapToPayDiscoveryConfiguration.isSimulated` to true."
    }

    /** Debuggable applications are not allowed */
    data object DebugNotAllowed : TtpDeviceCompatibilityError {
        override val message: String = "Debuggable applications are not supported when using the production version of the Tap to Pay reader. Please use a simulated version of the reader by setting `TapToPayDiscoveryConfiguration.isSimulated` to true."
    }

    /** CPU of the device is not ARM **/
    data object UnsupportedProcessor : TtpDeviceCompatibilityError {
        override val message: String = "Device's processor architecture is not ARM."
    }
}
