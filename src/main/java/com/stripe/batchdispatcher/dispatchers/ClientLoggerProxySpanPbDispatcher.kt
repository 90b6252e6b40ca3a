/*
 * Sends one batch of proxy spans to the clientlogger report-trace RPC and reports the upload to
 * the monitor log system. The whole batch becomes a single ReportTraceRequest. Its encoded size is
 * recorded as an upload start before anything else. The dispatcher then either returns a
 * no-network retry or calls the API, and maps the RPC response to a Dispatcher.Result. The handle
 * from onLogUploadStart is passed to every onLogUploadComplete call, so each start is paired with
 * exactly one completion.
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
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * [Dispatcher] implementation that sends proxy span entries to the clientlogger report trace RPC.
 */
class ClientLoggerProxySpanPbDispatcher(
    private val dispatcher: CoroutineDispatcher,
    private val api: Lazy<KmpClientLoggerApi>,
    private val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    private val monitorLogSystem: MonitorLogSystem,
) : Dispatcher<ProxySpanPb> {
    /**
     * Runs on the injected coroutine dispatcher. The Lazy API is resolved on its first value
     * access, and the early no-network return never reaches that access.
     */
    override suspend fun dispatch(batch: List<ProxySpanPb>): Dispatcher.Result = withContext(dispatcher) {
        val request = ReportTraceRequest(batch)

        // The size is measured before the network check, so offline attempts are also recorded as
        // upload starts with their real size.
        val upload = ReportTraceRequest.ADAPTER
            .encodedSize(request)
            .toLong()
            .let { BatchedLogUploadSize.fromBytes(it) }
            .let {
                monitorLogSystem.onLogUploadStart(
                    loggingFramework = LoggingFramework.SQLITE_KMP,
                    protobufType = ProtobufType.PROXY_SPAN,
                    batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
                    batchedLogUploadSize = it,
                )
            }

        // A NO_NETWORK retry is the one retry reason that
        // DynamicLoggerOrchestrator.onDispatchResult ignores, so being offline does not shrink its
        // limits.
        if (!isNetworkAvailableProvider.isNetworkAvailable()) {
            monitorLogSystem.onLogUploadComplete(
                outcome = Outcome.RpcTransportError.NetworkUnavailable,
                pendingLogUpload = upload,
            )
            return@withContext Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = api.value.reportTrace(request)

        monitorLogSystem.onLogUploadComplete(
            outcome = response.toOutcome(),
            pendingLogUpload = upload,
            errorMessage = response.getErrorMessage(),
            stackTrace = response.getThrowable()?.stackTraceToString(),
            statusCode = response.getStatusCode(),
        )

        // Success maps to Success, and application or RPC errors map to Retry. This path never
        // yields Drop.
        return@withContext response.toResult()
    }
}
