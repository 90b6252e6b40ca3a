/*
 * Holds compile-time constants for the SDK package name, minimum Android API level, version name
 * and build type.
 */
package com.stripe.stripeterminal.internal.common.sdkmanager

/**
 * Build configuration constants of the SDK.
 */
internal object BuildConfig {
    const val LIBRARY_PACKAGE_NAME: String = "com.stripe.stripeterminal"
    const val MIN_SDK_VERSION: Int = 26
    const val SDK_VERSION_NAME: String = "5.8.0"
    const val BUILD_TYPE: String = "release"
}
