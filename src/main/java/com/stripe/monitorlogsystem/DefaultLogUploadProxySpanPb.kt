package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import java.io.IOException

/**
 * Uploads stored trace spans through the client logger's report trace RPC. Records that
 * no longer decode are left out of the request; when none decodes nothing is sent and the result
 * is [MonitorLogUploadResult.DROPPED].
 */
internal class DefaultLogUploadProxySpanPb(
    private val api: Lazy<KmpClientLoggerApi>,
    private val logWriter: LogWriter,
) : MonitorLogUploadHandler<ProxySpanPb> {
    override suspend fun uploadData(recordsToUpload: List<MonitorRecord>): MonitorLogUploadResult {
        val batch = recordsToUpload.mapNotNull { record ->
            try {
                ProxySpanPb.ADAPTER.decode(record.protobufData)
            } catch (e: IOException) {
                logWriter.e(TAG, "Failed to decode ProxySpanPb record ${record.uuid}", e)
                null
            }
        }
        if (batch.isEmpty()) return MonitorLogUploadResult.DROPPED
        return api.value.reportTrace(ReportTraceRequest(batch)).toLogUploadResult()
    }

    private companion object {
        private val TAG = DefaultLogUploadProxySpanPb::class.simpleName.toString()
    }
}
