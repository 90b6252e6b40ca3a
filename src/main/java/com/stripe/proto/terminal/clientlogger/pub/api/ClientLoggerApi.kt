package com.stripe.proto.terminal.clientlogger.pub.api

import com.stripe.crpcclient.CrpcResponse

/** The client logger service's event and trace RPCs. */
interface ClientLoggerApi {
  suspend fun reportEvent(request: ReportEventRequest): CrpcResponse<ReportEventResponse>

  suspend fun reportTrace(request: ReportTraceRequest): CrpcResponse<ReportTraceResponse>
}
