package com.stripe.stripeterminal.internal.common.deviceinfo

import android.content.Context

/**
 * The shared preferences the device's uuid is kept in. No file in this build calls a member of it
 * yet.
 */
internal class DeviceUuidSharedPrefsProvider(
    private val context: Context,
)
