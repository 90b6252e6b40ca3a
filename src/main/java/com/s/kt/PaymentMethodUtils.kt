/*
 * Holds a free-memory reading that is refreshed only now and then, plus a helper that reduces a
 * color to its RGB bits for formatting.
 */
package com.s.kt

import android.content.res.ColorStateList

private const val MEMORY_SAMPLING_INTERVAL = 6114362

@JvmField
internal var callCount = 0

@JvmField
internal var freeMemory: Int = 0

/**
 * The first call (callCount 0) reads the free memory, and after that a new reading is taken once
 * every MEMORY_SAMPLING_INTERVAL calls. Between readings the cached value is returned, and toInt
 * truncates any byte count above the Int range.
 */
internal fun sampleFreeMemory(): Int {
    if (callCount++ % MEMORY_SAMPLING_INTERVAL == 0) {
        freeMemory = Runtime.getRuntime().freeMemory().toInt()
    }

    return freeMemory
}

/**
 * Masking with 0xFFFFFF keeps only the red, green and blue bits of the default color and drops
 * alpha before formatting.
 */
internal fun colorToString(colorStateList: ColorStateList) = "".format(colorStateList.defaultColor and 0xFFFFFF)
