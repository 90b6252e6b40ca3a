/*
 * Exposes the repository's stored readers as a store that returns only Android device readers,
 * optionally narrowed to one location.
 */
package com.stripe.offlinemode.storage

import com.stripe.offlinemode.OfflineIpReaderStore
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isAndroidDevice

/**
 * A null locationId keeps every location. A reader without a location never matches a non-null id.
 */
internal val OfflineRepository.ipReaderStore: OfflineIpReaderStore
    get() = OfflineIpReaderStore { locationId: String? ->
        discoverOfflineReaderList().filter { reader: Reader ->
            reader.deviceType.isAndroidDevice &&
                (locationId == null || locationId == reader.location?.id)
        }
    }
