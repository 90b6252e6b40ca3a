package com.stripe.hardware

import kotlinx.coroutines.flow.StateFlow

/**
 * Tells whether the software is running on a reader or on a devkit.
 */
interface DevkitPropertyProvider {
    val isDevKit: Boolean

    fun isDevKitStateFlow(): StateFlow<Boolean>
}
