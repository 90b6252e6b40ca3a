package com.stripe.monitorlogsystem

import com.stripe.loggingmodels.Outcome
import com.stripe.proto.model.rest.StatusCode

/**
 * Sealed class representing unique keys for different event types.
 */
sealed class MonitorLogEventKey {
    /**
     * Data class equality means two uploads with the same framework, type, outcome and status code
     * share one key; a null status code is its own distinct key value.
     */
    data class UploadKey(
        val loggingFramework: LoggingFramework,
        val protobufType: ProtobufType,
        val outcome: Outcome,
        val statusCode: StatusCode?
    ) : MonitorLogEventKey()

    /**
     * Keyed on a size value rather than a raw byte count, so equal sizes collapse onto the same
     * key.
     */
    data class SizeOnDiskKey(
        val loggingFramework: LoggingFramework,
        val protobufType: ProtobufType,
        val sizeOnDisk: SizeOnDisk
    ) : MonitorLogEventKey()

    /**
     * One key per framework, type and drop reason; the error message is not part of the key.
     */
    data class DropKey(
        val loggingFramework: LoggingFramework,
        val protobufType: ProtobufType,
        val dropReason: DropReason
    ) : MonitorLogEventKey()

    /**
     * Key for database file-size observations. It is not tied to a specific [ProtobufType].
     */
    data class DatabaseFileSizeKey(
        val loggingFramework: LoggingFramework,
        val sizeOnDisk: SizeOnDisk
    ) : MonitorLogEventKey()
}
