/*
 * Supplies tags for error reports; None supplies an empty map.
 */
package com.stripe.stripeterminal.internal.common.log

interface ErrorReporterTagsProvider {
    fun get(): Map<String, String>

    object None : ErrorReporterTagsProvider {
        override fun get(): Map<String, String> = emptyMap()
    }
}
