package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Repository interface for storing and retrieving monitor log data.
 */
interface MonitorLogRepository {
    /**
     * Inserts a ProxySpanPb into the monitor log store.
     *
     * @param proxySpanPb The proxy span data to persist.
     * @param timestamp The timestamp for when the log was created.
     */
    fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long)

    /**
     * Inserts an ObservabilityData into the monitor log store.
     *
     * @param observabilityData The observability data to persist.
     * @param timestamp The timestamp for when the log was created.
     */
    fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long)

    /**
     * Returns metadata for all records of the given type.
     */
    fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata>

    /**
     * Returns full monitor record rows for the given UUIDs of a specific type.
     *
     * @param uuids UUIDs of records to fetch.
     * @param recordType Type of monitor records to fetch.
     * @return List of MonitorRecord objects matching the provided UUIDs.
     */
    fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord>

    /**
     * Returns the storage medium used by this repository.
     */
    fun getStorageMedium(): String

    /**
     * Deletes records identified by the provided UUIDs for a specific type.
     *
     * @param uuids UUIDs of records to delete.
     * @param recordType Type of monitor records to delete.
     */
    fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType)
}
