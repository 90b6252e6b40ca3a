/*
 * Uploads one batch of observability data to the client logger's report-observability-data RPC and
 * tracks the attempt in the monitor log system. It follows the same steps as the other client
 * logger dispatchers: build one request from the batch, size it, start an upload record, check the
 * network, then send and report. It differs in one way. The logging framework stamped on the
 * record comes from the constructor instead of being fixed, so one class can serve different
 * storage backends.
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
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlin.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ClientLoggerObservabilityDataDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<KmpClientLoggerApi>,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val monitorLogSystem: MonitorLogSystem,
    private val loggingFramework: LoggingFramework,
) : Dispatcher<ObservabilityData> {

    /**
     * The return type is inferred from the withContext block. Both the Retry branch and toResult
     * must therefore produce a value accepted as the override's Dispatcher.Result.
     */
    override suspend fun dispatch(batch: List<ObservabilityData>) = withContext(io) {
        val protobufRequest = ReportObservabilityDataRequest(batch)
        val protobufLengthBytes = ReportObservabilityDataRequest.ADAPTER.encodedSize(protobufRequest)
        // The upload record is opened before anything can fail or return early. Both exits below
        // then have a handle to close.
        val upload = monitorLogSystem.onLogUploadStart(
            loggingFramework = loggingFramework,
            protobufType = ProtobufType.OBSERVABILITY_DATA,
            batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
            BatchedLogUploadSize.fromBytes(protobufLengthBytes.toLong())
        )
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcTransportError.NetworkUnavailable,
                pendingLogUpload = upload
            )
            // No RPC is attempted offline. The record is closed with only an outcome, and the lazy
            // API is never touched.
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }
        val response = api.value.reportObservabilityData(protobufRequest)
        // The error message, stack trace and status code all come from the response. The stack
        // trace is null whenever getThrowable yields no throwable.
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
