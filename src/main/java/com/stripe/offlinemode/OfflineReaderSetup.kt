package com.stripe.offlinemode

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/** Prepares a reader for offline use once it has been activated online for an account. */
interface OfflineReaderSetup {
    fun onReaderActivated(
        accountId: String,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfig: ConnectionConfiguration,
    )
}
