/*
 * Describes the data used to activate a reader as a sealed pair of variants. Embedded takes every
 * field from its constructor. NotEmbedded takes only a connection type and an expanded-location
 * flag and fixes the rest to empty, null or false values. isEmbedded lets callers tell the
 * variants apart without a type check.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Information used to activate a reader.
 */
sealed interface ReaderActivationInfo {

    /**
     * Null when NotEmbedded is built with defaults, as NotEmbeddedReaderActivationProvider does
     * for configurations other than Tap to Pay.
     */
    val connectionType: ConnectionType?

    val shouldActivateWithExpandedLocation: Boolean

    val isEmbedded: Boolean

    val generateOfflineSessionTokenOnActivate: Boolean

    val connectionToken: String

    val remotePosSdkVersionInfo: VersionInfoPb?

    val remotePosSecondarySdkVersionInfo: VersionInfoPb?

    val remotePosDeviceInfo: DeviceInfo?

    /**
     * An expanded set of data needed to activate embedded readers.
     *
     * @see ReaderActivationInfo.NotEmbedded
     */
    data class Embedded(
        override val connectionType: ConnectionType?,
        override val generateOfflineSessionTokenOnActivate: Boolean,
        override val shouldActivateWithExpandedLocation: Boolean,
        override val connectionToken: String,
        override val remotePosSdkVersionInfo: VersionInfoPb?,
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        override val remotePosDeviceInfo: DeviceInfo?,
    ) : ReaderActivationInfo {
        // Declared in the class body rather than the constructor, so it is left out of the data
        // class's equals, hashCode, copy and toString.
        override val isEmbedded: Boolean = true
    }

    /**
     * Necessary info for activating a non-embedded reader.
     *
     * @see Embedded
     */
    data class NotEmbedded(
        override val connectionType: ConnectionType? = null,
        override val shouldActivateWithExpandedLocation: Boolean = true
    ) : ReaderActivationInfo {
        /**
         * Body properties like these are fixed for every NotEmbedded and are excluded from its
         * equals, hashCode, copy and toString.
         */
        override val isEmbedded: Boolean = false

        override val connectionToken: String = ""
        override val remotePosSdkVersionInfo: VersionInfoPb? = null
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb? = null
        override val remotePosDeviceInfo: DeviceInfo? = null
        /**
         * Only Embedded can ask for an offline session token on activation.
         */
        override val generateOfflineSessionTokenOnActivate: Boolean = false
    }
}
