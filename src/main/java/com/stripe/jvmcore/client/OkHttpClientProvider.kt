package com.stripe.jvmcore.client

/**
 * Returns null when the property is unset or empty on either platform.
 */
private fun getSystemProperty(key: String): String? =
    // Prefer android.os.SystemProperties and fall back to the JVM system properties
    // when that class is not available.
    try {
        val systemPropertiesClass = Class.forName("android.os.SystemProperties")

        systemPropertiesClass
            .getMethod(
                "get",
                String::class.java,
                String::class.java
            ).apply { isAccessible = true }
            .invoke(systemPropertiesClass, key, null)
            ?.toString()
            ?.takeIf { it.isNotEmpty() }
    } catch (e: ClassNotFoundException) {
        // If the class is not found, we're not on Android.
        System.getProperty(key, "").takeIf { it.isNotEmpty() }
    }

/**
 * Gives the configured [okhttp3.OkHttpClient] that requests go through.
 */
interface OkHttpClientProvider {
    fun get(): okhttp3.OkHttpClient
}
