package com.talrolio.mpos.sdk.data.external

import androidx.annotation.Keep

/**
 * Contains information about selected application candidate with additional data
 */
@Keep
data class ApplicationCandidateData (
    val adfName: String?,
    val applicationIdentifier: String?,
    val kernelId: String?,
    val applicationPriorityIndicator: String?,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>?
)
