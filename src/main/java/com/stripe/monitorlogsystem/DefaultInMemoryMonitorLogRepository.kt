package com.stripe.monitorlogsystem

import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Keeps monitor log records in memory, where the on-disk repository puts what it could not write.
 * Records are stored encoded, with the same size estimate as on disk, and listed oldest first.
 * Nothing survives the process.
 */
internal class DefaultInMemoryMonitorLogRepository : InMemoryMonitorLogRepository {
    private val records: Map<MonitorRecordType, LinkedHashMap<String, MonitorRecord>> =
        MonitorRecordType.entries.associateWith { LinkedHashMap() }

    override fun insertProxySpanPb(proxySpanPb: ProxySpanPb, timestamp: Long) {
        insert(MonitorRecordType.PROXY_SPAN_PB, proxySpanPb.uuid, ProxySpanPb.ADAPTER.encode(proxySpanPb), timestamp)
    }

    override fun insertObservabilityData(observabilityData: ObservabilityData, timestamp: Long) {
        insert(
            MonitorRecordType.OBSERVABILITY_DATA,
            observabilityData.uuid,
            ObservabilityData.ADAPTER.encode(observabilityData),
            timestamp,
        )
    }

    private fun insert(recordType: MonitorRecordType, uuid: String, encoded: ByteArray, timestamp: Long) {
        synchronized(records) {
            // A record with a uuid already held replaces it, as an insert with the same key would.
            records.getValue(recordType)[uuid] =
                MonitorRecord(uuid, encoded, timestamp, encoded.size + RECORD_METADATA_SIZE)
        }
    }

    override fun getAllRecordMetadata(recordType: MonitorRecordType): List<MonitorRecordMetadata> =
        synchronized(records) {
            records.getValue(recordType).values
                .sortedBy { it.timestamp }
                .map { MonitorRecordMetadata(uuid = it.uuid, sizeBytes = it.sizeBytes, timestamp = it.timestamp) }
        }

    override fun getRecords(uuids: List<String>, recordType: MonitorRecordType): List<MonitorRecord> =
        synchronized(records) {
            val held = records.getValue(recordType)
            uuids.mapNotNull { held[it] }
        }

    override fun deleteRecordsByUuids(uuids: List<String>, recordType: MonitorRecordType) {
        synchronized(records) {
            records.getValue(recordType).keys.removeAll(uuids.toSet())
        }
    }
}
