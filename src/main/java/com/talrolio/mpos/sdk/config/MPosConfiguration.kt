/*
 * Holds the optional card reader configuration for the SDK and renders it as text through
 * ObjectFormatter.
 */
package com.talrolio.mpos.sdk.config

import androidx.annotation.Keep
import com.talrolio.mpos.sdk.cardreader.config.ReaderConfiguration
import com.sdk.util.ObjectFormatter

@Keep
data class MPosConfiguration(
        val readerConfiguration: ReaderConfiguration?
) {
    override fun toString(): String {
        return ObjectFormatter.format(this)
    }
}
