package com.stripe.jvmcore.clientlogger

import com.stripe.logwriter.LogWriter
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.api.gator.ProxyEventPb as GatorProxyEventPb
import com.stripe.proto.api.gator.ProxySpanPb as GatorProxySpanPb

private const val TAG = "ClientLoggerConversion"

/**
 * The event in the client logger's schema: the two schemas number their fields alike, so the
 * Gator encoding decodes as the client logger message. Null (and logged) when it doesn't.
 */
fun GatorProxyEventPb.toClientLoggerProxyEventPb(logWriter: LogWriter): ProxyEventPb? =
    runCatching { ProxyEventPb.ADAPTER.decode(encode()) }
        .onFailure { logWriter.e(TAG, "Failed to convert ProxyEventPb", it) }
        .getOrNull()

/** The span in the client logger's schema, converted as [toClientLoggerProxyEventPb] does. */
fun GatorProxySpanPb.toClientLoggerProxySpanPb(logWriter: LogWriter): ProxySpanPb? =
    runCatching { ProxySpanPb.ADAPTER.decode(encode()) }
        .onFailure { logWriter.e(TAG, "Failed to convert ProxySpanPb", it) }
        .getOrNull()
