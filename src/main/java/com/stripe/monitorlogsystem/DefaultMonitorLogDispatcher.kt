package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * The default implementation of [MonitorLogDispatcher].
 *
 * This dispatcher handles pruning and uploading of monitor logs from both in-memory and on-disk repositories.
 *
 * @property logWriter The writer for log messages, used to log internal operations and errors.
 * @property uploadProxySpanPb The handler for uploading [ProxySpanPb] records.
 * @property uploadObservabilityData The handler for uploading [ObservabilityData] records.
 * @property onDiskMonitorLogRepository The repository for storing logs on disk.
 * @property inMemoryMonitorLogRepository The repository for storing logs in memory.
 * @property isNetworkAvailableProvider Provider to check for network availability.
 */
internal class DefaultMonitorLogDispatcher(
    private val logWriter: LogWriter,
    private val uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
    private val uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
    private val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    private val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
) : MonitorLogDispatcher {

    /**
     * Processes each record type in memory and then on disk: prunes logs if storage exceeds limits,
     * selects logs within the upload threshold, uploads them and deletes logs that are
     * successfully uploaded.
     */
    override suspend fun pruneAndUploadLogs() {
        // In-memory records go before on-disk records, and observability data before proxy spans
        // within each repository. Each call returns early on its own, so an empty or offline case
        // for one pair does not stop the pairs after it.
        processRecords(inMemoryMonitorLogRepository, MonitorRecordType.OBSERVABILITY_DATA)
        processRecords(inMemoryMonitorLogRepository, MonitorRecordType.PROXY_SPAN_PB)
        processRecords(onDiskMonitorLogRepository, MonitorRecordType.OBSERVABILITY_DATA)
        processRecords(onDiskMonitorLogRepository, MonitorRecordType.PROXY_SPAN_PB)
    }

    /**
     * Processes records of a specific type in a given repository.
     *
     * Retrieves metadata, prunes records if necessary, and uploads records if network is available.
     *
     * @param monitorLogRepository The repository to process records from.
     * @param recordType The type of records to process.
     */
    private suspend fun processRecords(
        monitorLogRepository: MonitorLogRepository,
        recordType: MonitorRecordType,
    ) {
        val allRecordMetadata = monitorLogRepository.getAllRecordMetadata(recordType)
        if (allRecordMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records found in ${monitorLogRepository.getStorageMedium()} repository; nothing to process.",
            )
            return
        }
        logWriter.d(
            TAG,
            "Retrieved ${allRecordMetadata.size} $recordType records from ${monitorLogRepository.getStorageMedium()} repository for processing.",
        )

        // Pruning runs before the network check, so storage stays bounded even while offline.
        val prunedMetadata = pruneRecords(monitorLogRepository, allRecordMetadata, recordType)
        if (prunedMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records to upload from ${monitorLogRepository.getStorageMedium()} repository.",
            )
            return
        }
        // The network check comes after pruning and before any record contents are fetched, so
        // nothing is read for upload while offline.
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            logWriter.d(
                TAG,
                "Network unavailable; skipping $recordType upload from ${monitorLogRepository.getStorageMedium()} repository.",
            )
            return
        }

        val recordsToUpload = selectRecordsToUpload(monitorLogRepository, prunedMetadata, recordType)
        if (recordsToUpload.isEmpty()) {
            logWriter.d(
                TAG,
                "No $recordType records from ${monitorLogRepository.getStorageMedium()} repository suitable for upload.",
            )
            return
        }

        uploadRecords(monitorLogRepository, recordsToUpload, recordType)
    }

    /**
     * Prunes records from storage if total size exceeds [MAX_STORAGE_SIZE_BYTES].
     *
     * Records are pruned from oldest to newest.
     *
     * @param monitorLogRepository The repository to prune records from.
     * @param records List of [MonitorRecordMetadata] to consider for pruning.
     * @param recordType The type of records being pruned.
     * @return The list of records that are not pruned.
     */
    private fun pruneRecords(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType,
    ): List<MonitorRecordMetadata> {
        val totalSize = records.sumOf { it.sizeBytes }
        if (totalSize <= MAX_STORAGE_SIZE_BYTES) {
            logWriter.d(
                TAG,
                "Total size ($totalSize bytes) under limit for $recordType in ${monitorLogRepository.getStorageMedium()} repository. No pruning necessary.",
            )
            return records
        }

        // Positive here, because the total is strictly above the limit.
        var bytesToPrune = totalSize - MAX_STORAGE_SIZE_BYTES
        logWriter.w(
            TAG,
            "Storage exceeds limit by $bytesToPrune bytes. Pruning oldest $recordType records in ${monitorLogRepository.getStorageMedium()} repository.",
        )

        // Starts as an empty mutable list of UUIDs; take(0) keeps the element type and drops every
        // element.
        val uuidsToDelete = records.map { it.uuid }.take(0).toMutableList()
        for (metadata in records) {
            // Records are taken in list order until at least the excess is covered, so the last
            // record taken can overshoot. With a total of 3,300,000 bytes the excess is 154,272
            // bytes; records of 100,000 and 80,000 bytes are both deleted, freeing 180,000 bytes.
            if (bytesToPrune <= 0) break
            uuidsToDelete.add(metadata.uuid)
            bytesToPrune -= metadata.sizeBytes
        }

        if (uuidsToDelete.isNotEmpty()) {
            logWriter.i(
                TAG,
                "Deleting ${uuidsToDelete.size} $recordType records from ${monitorLogRepository.getStorageMedium()} repository for pruning.",
            )
            monitorLogRepository.deleteRecordsByUuids(uuidsToDelete, recordType)
            logWriter.i(
                TAG,
                "Pruned ${uuidsToDelete.size} $recordType records from ${monitorLogRepository.getStorageMedium()} repository.",
            )
        }
        // The returned list keeps the original order minus the deleted UUIDs. The `in` check scans
        // the whole list for each record, so the cost grows with the number of records times the
        // number deleted.
        return records.filterNot { it.uuid in uuidsToDelete }
    }

    /**
     * Selects records to upload up to [MAX_UPLOAD_SIZE_BYTES].
     *
     * Fetches full [MonitorRecord] content for selected UUIDs.
     *
     * @param monitorLogRepository The repository to fetch records from.
     * @param records The list of record metadata to consider for upload.
     * @param recordType The type of records to select for upload.
     * @return A list of [MonitorRecord] selected for upload.
     */
    private fun selectRecordsToUpload(
        monitorLogRepository: MonitorLogRepository,
        records: List<MonitorRecordMetadata>,
        recordType: MonitorRecordType,
    ): List<MonitorRecord> {
        var cumulativeSize = 0L
        val selectedMetadata = mutableListOf<MonitorRecordMetadata>()
        for (metadata in records) {
            // A record that would push the batch past 1 MB ends the selection, even if smaller
            // records after it would still fit. If the first record alone is over 1 MB, nothing is
            // selected on this or any later pass until that record is pruned or removed.
            if (cumulativeSize + metadata.sizeBytes > MAX_UPLOAD_SIZE_BYTES) {
                logWriter.d(
                    TAG,
                    "Reached upload size limit for $recordType (1 MB) in ${monitorLogRepository.getStorageMedium()} repository.",
                )
                break
            }
            selectedMetadata.add(metadata)
            // The total is a Long, so adding many record sizes cannot overflow Int.
            cumulativeSize += metadata.sizeBytes
        }

        if (selectedMetadata.isEmpty()) {
            logWriter.d(
                TAG,
                "No records fit within size limits for $recordType in ${monitorLogRepository.getStorageMedium()} repository.",
            )
            return emptyList()
        }

        val uuidsToFetch = selectedMetadata.map { it.uuid }
        logWriter.d(
            TAG,
            "Selected ${uuidsToFetch.size} $recordType records from ${monitorLogRepository.getStorageMedium()} repository to upload.",
        )
        // The upload receives whatever getRecords returns for these UUIDs, and those returned
        // records are the ones deleted after a successful upload.
        return monitorLogRepository.getRecords(uuidsToFetch, recordType)
    }

    /**
     * Uploads the selected records.
     *
     * If successful, deletes the uploaded records. If failed, logs the failure.
     * Dropped upload result is no-op in this context.
     *
     * @param monitorLogRepository The repository the records came from.
     * @param recordsToUpload The list of records to upload.
     * @param recordType The type of records being uploaded.
     */
    private suspend fun uploadRecords(
        monitorLogRepository: MonitorLogRepository,
        recordsToUpload: List<MonitorRecord>,
        recordType: MonitorRecordType,
    ) {
        val handler = when (recordType) {
            MonitorRecordType.PROXY_SPAN_PB -> uploadProxySpanPb
            MonitorRecordType.OBSERVABILITY_DATA -> uploadObservabilityData
        }
        // Only SUCCESS deletes records. On FAILURE or DROPPED the records stay in the repository
        // and are selected again on a later pass.
        when (val result = handler.uploadData(recordsToUpload)) {
            MonitorLogUploadResult.SUCCESS -> {
                // Deletion uses the UUIDs of the records actually uploaded, not the selected
                // metadata, so only records the handler received are removed.
                val uuids = recordsToUpload.map { it.uuid }
                logWriter.i(
                    TAG,
                    "$recordType upload successful from ${monitorLogRepository.getStorageMedium()} repository. Deleting ${uuids.size} records.",
                )
                monitorLogRepository.deleteRecordsByUuids(uuids, recordType)
                logWriter.i(
                    TAG,
                    "Deleted ${uuids.size} $recordType records from ${monitorLogRepository.getStorageMedium()} repository after successful upload.",
                )
            }

            MonitorLogUploadResult.FAILURE -> logWriter.e(
                TAG,
                "$recordType upload failed from ${monitorLogRepository.getStorageMedium()} repository (ApplicationError/RpcError).",
            )

            MonitorLogUploadResult.DROPPED -> { /* no-op */
            }
        }
    }

    private companion object {
        private val TAG = DefaultMonitorLogDispatcher::class.simpleName.toString()
        /**
         * 3 × 1024 × 1024 bytes. Each record type in each repository is checked against this limit
         * separately.
         */
        private const val MAX_STORAGE_SIZE_BYTES = 3145728 // 3MB
        /**
         * 1024 × 1024 bytes; the upload size limit log message hard-codes "1 MB" to match this
         * value.
         */
        private const val MAX_UPLOAD_SIZE_BYTES = 1048576 // 1MB
    }
}
