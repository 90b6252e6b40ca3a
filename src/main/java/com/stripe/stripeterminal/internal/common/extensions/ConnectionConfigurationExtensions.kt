package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * A boolean value that indicates whether the SDK needs to add processing before connecting to
 * the given [ConnectionConfiguration].
 */
internal val ConnectionConfiguration.requiresProcessingBeforeConnect: Boolean
    get() = isExternalUsbChannelConfiguration()
