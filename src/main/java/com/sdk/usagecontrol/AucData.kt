package com.sdk.usagecontrol

import com.galvevik.processingrestrictions.ApplicationUsageControl

/**
 * Data needed for Application Usage Control.
 */
internal data class AucData(
    val isCountryCodeMatch: Boolean,
    val applicationUsageControl: ApplicationUsageControl?
)
