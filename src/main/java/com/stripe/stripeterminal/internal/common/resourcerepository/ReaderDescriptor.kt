package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DeviceType

/**
 * A subset of fields from a Reader that is sufficient to uniquely reference a Reader.
 */
internal data class ReaderDescriptor(
    val deviceType: DeviceType,
    val serialNumber: String
)
