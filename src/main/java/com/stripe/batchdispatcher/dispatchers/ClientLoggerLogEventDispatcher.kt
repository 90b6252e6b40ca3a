/*
 * Uploads one batch of log events to the client logger's report-log-events RPC and records each
 * attempt with the monitor log system. dispatch wraps the whole batch in a single request and
 * measures its encoded size. It then opens a pending upload record, checks the network, and either
 * closes the record as network-unavailable and returns Retry, or calls the API and closes the
 * record with the response details. The handle returned by onLogUploadStart is passed to
 * onLogUploadComplete on both return paths.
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
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import kotlin.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerLogEventDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val api: Lazy<KmpClientLoggerApi>,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<LogEvent> {

    /**
     * All work runs on the injected dispatcher, whatever context the caller is on. The list is not
     * split, so the whole batch becomes one request.
     */
    override suspend fun dispatch(batch: List<LogEvent>): Dispatcher.Result = withContext(dispatcher) {
        val protobufRequest = ReportLogEventsRequest(batch)
        val protobufLengthBytes = ReportLogEventsRequest.ADAPTER.encodedSize(protobufRequest)
        // Starts the record before the network check so offline attempts are counted too. The size
        // is the request's encoded byte count widened to Long, so a request encoding to 2048 bytes
        // passes 2048L to fromBytes.
        val upload = monitorLogSystem.onLogUploadStart(
            loggingFramework = LoggingFramework.SQLITE_KMP,
            protobufType = ProtobufType.LOG_EVENT,
            batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_LOG_EVENTS,
            BatchedLogUploadSize.fromBytes(protobufLengthBytes.toLong())
        )
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcTransportError.NetworkUnavailable,
                pendingLogUpload = upload
            )
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        // Reading api.value here means the lazily held client is first created only after a
        // network is known to be available.
        val response = api.value.reportLogEvents(protobufRequest)
        monitorLogSystem.onLogUploadComplete(
            outcome = response.toOutcome(),
            pendingLogUpload = upload,
            errorMessage = response.getErrorMessage(),
            stackTrace = response.getThrowable()?.stackTraceToString(),
            statusCode = response.getStatusCode()
        )
        return@withContext response.toResult()
    }
}
