/*
 * Uploads one batch of proxy events to the client logger's report-event RPC and reports the
 * attempt to the monitor log system. dispatch turns the list into one ReportEventRequest, records
 * its encoded size in a pending upload, and checks connectivity. When offline it closes the upload
 * as NetworkUnavailable and returns Retry with NO_NETWORK. Otherwise it sends the request and
 * closes the upload with the response's outcome and error details before converting the response
 * with toResult.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse.Companion.getErrorMessage
import com.stripe.crpcclient.CrpcResponse.Companion.getStatusCode
import com.stripe.crpcclient.CrpcResponse.Companion.getThrowable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import kotlin.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerProxyEventPbDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val api: Lazy<KmpClientLoggerApi>,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<ProxyEventPb> {

    override suspend fun dispatch(batch: List<ProxyEventPb>) = withContext(dispatcher) {
        val protobufRequest = ReportEventRequest(batch)
        // The size is measured from the full request rather than the sum of the events. This means
        // it includes the bytes of the wrapper message itself.
        val protobufLengthBytes = ReportEventRequest.ADAPTER.encodedSize(protobufRequest)
        val upload = monitorLogSystem.onLogUploadStart(
            loggingFramework = LoggingFramework.SQLITE_KMP,
            protobufType = ProtobufType.PROXY_EVENT,
            batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
            BatchedLogUploadSize.fromBytes(protobufLengthBytes.toLong())
        )
        // The network check comes after onLogUploadStart, so every call produces a start record,
        // even when nothing is sent.
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcTransportError.NetworkUnavailable,
                pendingLogUpload = upload
            )
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        // This is the first access to the lazy API in this method, and it happens only on the
        // connected path.
        val response = api.value.reportEvent(protobufRequest)
        monitorLogSystem.onLogUploadComplete(
            outcome = response.toOutcome(),
            pendingLogUpload = upload,
            errorMessage = response.getErrorMessage(),
            stackTrace = response.getThrowable()?.stackTraceToString(),
            statusCode = response.getStatusCode()
        )
        // The returned Dispatcher result comes solely from the RPC response, after the upload
        // record has already been closed.
        return@withContext response.toResult()
    }
}
