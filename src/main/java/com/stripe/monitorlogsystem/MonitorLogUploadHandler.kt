package com.stripe.monitorlogsystem

/**
 * Interface for uploading monitoring data.
 * Implementations handle the actual upload logic to the backend service.
 */
interface MonitorLogUploadHandler<T> {
    /**
     * Uploads monitoring data records to the backend service.
     *
     * @param recordsToUpload List of MonitorRecord objects containing raw protobuf data and uuids to upload.
     * @return MonitorLogUploadResult indicating success or failure of the upload operation
     */
    suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult
}
