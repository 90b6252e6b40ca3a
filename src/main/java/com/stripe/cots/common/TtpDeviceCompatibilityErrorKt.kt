/*
 * Maps each compatibility error to the service-layer TtpDeviceCompatibilityError, copying its
 * message unchanged. The JvmName keeps the Java-facing class name TtpDeviceCompatibilityErrorKt
 * rather than the default TtpDeviceCompatibilityErrorKtKt.
 */
@file:JvmName("TtpDeviceCompatibilityErrorKt")

package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpDeviceCompatibilityError as ProtoTtpDeviceCompatibilityError

/**
 * The when has no else branch and lists all nine cases of the sealed interface. Adding a new error
 * subtype will therefore fail compilation until it is given a code here.
 */
fun TtpDeviceCompatibilityError.toProto(): ProtoTtpDeviceCompatibilityError =
    ProtoTtpDeviceCompatibilityError(
        code = when (this) {
            TtpDeviceCompatibilityError.MissingKeyCertificates -> ProtoTtpDeviceCompatibilityError.Code.MISSING_KEY_CERTIFICATES
            TtpDeviceCompatibilityError.UnsupportedAndroidVersion -> ProtoTtpDeviceCompatibilityError.Code.UNSUPPORTED_ANDROID_VERSION
            TtpDeviceCompatibilityError.MissingNfcReader -> ProtoTtpDeviceCompatibilityError.Code.MISSING_NFC_READER
            TtpDeviceCompatibilityError.UntrustedHardware -> ProtoTtpDeviceCompatibilityError.Code.UNTRUSTED_HARDWARE
            TtpDeviceCompatibilityError.UntrustedSoftware -> ProtoTtpDeviceCompatibilityError.Code.UNTRUSTED_SOFTWARE
            TtpDeviceCompatibilityError.DeveloperModeEnabled -> ProtoTtpDeviceCompatibilityError.Code.DEVELOPER_MODE_ENABLED
            TtpDeviceCompatibilityError.DebugNotAllowed -> ProtoTtpDeviceCompatibilityError.Code.DEBUG_NOT_ALLOWED
            TtpDeviceCompatibilityError.UnsupportedProcessor -> ProtoTtpDeviceCompatibilityError.Code.UNSUPPORTED_PROCESSOR
            TtpDeviceCompatibilityError.RootedDevice -> ProtoTtpDeviceCompatibilityError.Code.ROOTED_DEVICE
        },
        message = message
    )
