/*
 * Sends a batch of ProxyEventPb events to the ClientLoggerApi report-event call on the io
 * dispatcher, with monitoring on each attempt. dispatch sizes the batch and opens an upload
 * record. It then returns a retry when the network provider says there is none, or a drop when no
 * event converts. Otherwise it sends the converted events and maps the response to a
 * Dispatcher.Result. Each of these three returns first passes the start handle to
 * onLogUploadComplete, so every recorded start gets a matching completion.
 */
package com.stripe.jvmcore.clientlogger.event

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Dispatcher.Result.RetryReason.NO_NETWORK
import com.stripe.crpcclient.CrpcResponse.Companion.getErrorMessage
import com.stripe.crpcclient.CrpcResponse.Companion.getThrowable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.jvmcore.clientlogger.toClientLoggerProxyEventPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.loggingmodels.Outcome.RpcApplicationError.InvalidRequest
import com.stripe.loggingmodels.Outcome.RpcTransportError.NetworkUnavailable
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The api is a dagger Lazy, so the client is only created on its first get, which happens only
 * once a request is actually sent.
 */
class LegacyClientLoggerEventDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<ClientLoggerApi>,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
    private val monitorLogSystem: MonitorLogSystem
) : Dispatcher<ProxyEventPb> {

    override suspend fun dispatch(batch: List<ProxyEventPb>): Dispatcher.Result = withContext(io) {
        // The size covers the whole batch as given, before any conversion, so events later dropped
        // still count. The sum is taken as Long.
        val requestSize = BatchedLogUploadSize.fromBytes(batch.sumOf { it.encode().size.toLong() })
        // This handle is passed to each onLogUploadComplete call below, and it is opened before
        // the network check so offline attempts are recorded too.
        val uploadStarted = monitorLogSystem.onLogUploadStart(
            LoggingFramework.TAPE,
            ProtobufType.PROXY_EVENT,
            BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
            requestSize
        )
        // The network is checked before any conversion, so an offline attempt does no conversion
        // work and the batch is kept for retry.
        if (!isNetworkAvailable.get()) {
            monitorLogSystem.onLogUploadComplete(NetworkUnavailable, uploadStarted)
            return@withContext Dispatcher.Result.Retry(NO_NETWORK)
        }
        // Events whose conversion returns null are simply left out: from 5 events with 2 failing,
        // 3 are sent and no drop is reported for the other 2.
        val clientLoggerBatch = batch.mapNotNull {
            it.toClientLoggerProxyEventPb(logWriter)
        }

        // Only a batch where every event failed to convert is dropped; the upload is closed as
        // InvalidRequest and a separate drop record names the schema conversion.
        if (clientLoggerBatch.isEmpty()) {
            monitorLogSystem.onLogUploadComplete(InvalidRequest, uploadStarted)
            monitorLogSystem.onDroppedLogBatch(
                loggingFramework = LoggingFramework.TAPE,
                dropReason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
                protobufType = ProtobufType.PROXY_EVENT,
                errorMessage = "Failed to convert the ProxyEventPb model from Gator schema to ClientLogger schema"
            )
            return@withContext Dispatcher.Result.Drop
        }
        val request = ReportEventRequest(clientLoggerBatch)
        val response = api.get().reportEvent(request)
        // The error text and the throwable's stack trace come from the response, and the trace is
        // null when no throwable is present.
        monitorLogSystem.onLogUploadComplete(
            response.toOutcome(),
            uploadStarted,
            response.getErrorMessage(),
            response.getThrowable()?.stackTraceToString()
        )
        // The dispatcher result comes from the same response that set the recorded outcome.
        response.toResult()
    }
}
