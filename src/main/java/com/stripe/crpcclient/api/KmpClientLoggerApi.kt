/*
 * Each call forwards its request to CrpcClient.call, using the RPC method's name as the path and
 * the response type's ADAPTER to decode the answer. A failure comes back as a CrpcResponse and is
 * never thrown. The first call on any of the four methods resolves the Lazy, and every later call
 * reuses that same client.
 */
package com.stripe.crpcclient.api

import com.stripe.crpcclient.CrpcClient
import com.stripe.crpcclient.CrpcResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataResponse
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceResponse

/**
 * The client logger RPCs made through a [CrpcClient]. The client is taken lazily: it is first
 * built by the first call.
 */
class KmpClientLoggerApi(private val crpcClient: Lazy<CrpcClient>) : ClientLoggerApi {
    /**
     * The path is "<base>/ReportEvent"; a trailing slash on the base URL is trimmed before the
     * method name is appended.
     */
    override suspend fun reportEvent(request: ReportEventRequest): CrpcResponse<ReportEventResponse> =
        crpcClient.value.call("ReportEvent", request, ReportEventResponse.ADAPTER)

    override suspend fun reportTrace(request: ReportTraceRequest): CrpcResponse<ReportTraceResponse> =
        crpcClient.value.call("ReportTrace", request, ReportTraceResponse.ADAPTER)

    /**
     * Not part of ClientLoggerApi, so a caller needs a KmpClientLoggerApi reference to reach it.
     */
    suspend fun reportLogEvents(request: ReportLogEventsRequest): CrpcResponse<ReportLogEventsResponse> =
        crpcClient.value.call("ReportLogEvents", request, ReportLogEventsResponse.ADAPTER)

    /**
     * Like reportLogEvents, this is only on this class and not on the ClientLoggerApi interface.
     */
    suspend fun reportObservabilityData(
        request: ReportObservabilityDataRequest,
    ): CrpcResponse<ReportObservabilityDataResponse> =
        crpcClient.value.call("ReportObservabilityData", request, ReportObservabilityDataResponse.ADAPTER)
}
