package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import java.io.IOException

/**
 * Uploads stored observability data records through the client logger's report RPC. Records that
 * no longer decode are left out of the request; when none decodes nothing is sent and the result
 * is [MonitorLogUploadResult.DROPPED].
 */
internal class DefaultLogUploadObservabilityData(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
) : MonitorLogUploadHandler<ObservabilityData> {
    override suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult {
        val batch = recordsToUpload.mapNotNull { record ->
            try {
                ObservabilityData.ADAPTER.decode(record.protobufData)
            } catch (e: IOException) {
                logWriter.e(TAG, "Failed to decode ObservabilityData record ${record.uuid}", e)
                null
            }
        }
        if (batch.isEmpty()) return MonitorLogUploadResult.DROPPED
        return api.value.reportObservabilityData(ReportObservabilityDataRequest(batch)).toLogUploadResult()
    }

    private companion object {
        private val TAG = DefaultLogUploadObservabilityData::class.simpleName.toString()
    }
}
