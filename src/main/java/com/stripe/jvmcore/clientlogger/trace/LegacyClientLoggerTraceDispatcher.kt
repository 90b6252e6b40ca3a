/*
 * Sends a batch of ProxySpanPb spans to the ClientLoggerApi report-trace call on the io
 * dispatcher, with the same flow as the event dispatcher. It opens a monitored upload sized from
 * the input spans, then returns a retry when offline or a drop when no span converts. Otherwise it
 * posts the converted spans and turns the response into a Dispatcher.Result. Each return closes
 * the upload record first.
 */
package com.stripe.jvmcore.clientlogger.trace

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.Dispatcher.Result.RetryReason.NO_NETWORK
import com.stripe.crpcclient.CrpcResponse.Companion.getErrorMessage
import com.stripe.crpcclient.CrpcResponse.Companion.getThrowable
import com.stripe.crpcclient.CrpcResponse.Companion.toOutcome
import com.stripe.jvmcore.clientlogger.toClientLoggerProxySpanPb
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
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The api is a dagger Lazy, so the client is created only when a trace request is actually made.
 */
class LegacyClientLoggerTraceDispatcher(
    private val io: CoroutineDispatcher,
    private val api: Lazy<ClientLoggerApi>,
    private val logWriter: LogWriter,
    private val isNetworkAvailable: Provider<Boolean>,
    private val monitorLogSystem: MonitorLogSystem
) : Dispatcher<ProxySpanPb> {

    override suspend fun dispatch(batch: List<ProxySpanPb>): Dispatcher.Result = withContext(io) {
        // Sized from the encoded input spans before conversion, as a Long total.
        val requestSize = BatchedLogUploadSize.fromBytes(batch.sumOf { it.encode().size.toLong() })
        // Opened under the PROXY_SPAN type and the report-trace endpoint; the returned handle ties
        // each later completion call to this start.
        val uploadStarted = monitorLogSystem.onLogUploadStart(
            LoggingFramework.TAPE,
            ProtobufType.PROXY_SPAN,
            BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
            requestSize
        )
        // When offline, the attempt is closed as NetworkUnavailable and retried before any span is
        // converted.
        if (!isNetworkAvailable.get()) {
            monitorLogSystem.onLogUploadComplete(NetworkUnavailable, uploadStarted)
            return@withContext Dispatcher.Result.Retry(NO_NETWORK)
        }

        // A span whose conversion yields null is skipped without a drop report; only the spans
        // that convert are sent.
        val clientLoggerBatch = batch.mapNotNull {
            it.toClientLoggerProxySpanPb(logWriter)
        }

        // An empty result means every span failed to convert, or the batch was empty to begin
        // with; either way the batch is dropped rather than retried.
        if (clientLoggerBatch.isEmpty()) {
            monitorLogSystem.onLogUploadComplete(InvalidRequest, uploadStarted)
            monitorLogSystem.onDroppedLogBatch(
                loggingFramework = LoggingFramework.TAPE,
                dropReason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
                protobufType = ProtobufType.PROXY_SPAN,
                errorMessage = "Failed to convert the ProxySpanPb model from Gator schema to ClientLogger schema"
            )
            return@withContext Dispatcher.Result.Drop
        }
        val request = ReportTraceRequest(clientLoggerBatch)
        // Sending the request is where the Lazy api is first resolved.
        val response = api.get().reportTrace(request)
        monitorLogSystem.onLogUploadComplete(
            response.toOutcome(),
            uploadStarted,
            response.getErrorMessage(),
            response.getThrowable()?.stackTraceToString()
        )
        // The result comes from the same response whose outcome, message and stack trace were just
        // recorded.
        response.toResult()
    }
}
