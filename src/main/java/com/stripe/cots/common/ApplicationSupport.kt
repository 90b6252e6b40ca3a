@file:JvmName("ApplicationSupport")

package com.stripe.cots.common

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The production Tap to Pay reader does not run inside a debuggable app.
 */
fun isApplicationUnsupported(context: Context): Boolean =
    context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
