package com.sdk.usagecontrol

import com.sdk.restrictions.ApplicationUsageControl

/**
 * Data needed for Application Usage Control.
 */
internal data class AucData(
    val isCountryCodeMatch: Boolean,
    val applicationUsageControl: ApplicationUsageControl?
)
