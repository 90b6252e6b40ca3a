package com.stripe.core.device

import android.os.Build

/** The Android API level the app runs on. */
@JvmInline
value class SdkInt(val value: Int) {
    fun isAtLeast(level: Int): Boolean = value >= level

    override fun toString(): String = value.toString()

    companion object {
        /** The API level of this device. */
        fun get(): SdkInt = SdkInt(Build.VERSION.SDK_INT)
    }
}
