/*
 * Holds string names for app lifecycle events and memory-pressure reports, so every user of these
 * events emits the same text.
 */
package com.stripe.stripeterminal.internal.common.enum_

internal object LifecycleConstants {
    const val APP_FOREGROUND = "applicationDidEnterForeground"
    const val APP_BACKGROUND = "applicationDidEnterBackground"

    /**
     * Memory-warning event name, followed by field keys for app ID and memory level and profile.
     */
    const val APP_TRIM_MEMORY = "applicationDidReceiveMemoryWarning"
    const val APP_ID = "appId"
    const val MEMORY_LEVEL = "memoryLevel"
    const val MEMORY_PROFILE = "memoryProfile"

    /**
     * Names spelled like Android's TRIM_MEMORY_* levels, but kept as strings rather than the
     * platform's integer values.
     */
    const val TRIM_MEMORY_BACKGROUND = "TRIM_MEMORY_BACKGROUND"
    const val TRIM_MEMORY_COMPLETE = "TRIM_MEMORY_COMPLETE"
    const val TRIM_MEMORY_MODERATE = "TRIM_MEMORY_MODERATE"
    const val TRIM_MEMORY_UI_HIDDEN = "TRIM_MEMORY_UI_HIDDEN"
    const val TRIM_MEMORY_RUNNING_CRITICAL = "TRIM_MEMORY_RUNNING_CRITICAL"
    const val TRIM_MEMORY_RUNNING_LOW = "TRIM_MEMORY_RUNNING_LOW"
    const val TRIM_MEMORY_RUNNING_MODERATE = "TRIM_MEMORY_RUNNING_MODERATE"
}
