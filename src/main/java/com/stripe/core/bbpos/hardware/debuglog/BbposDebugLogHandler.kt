/*
 * Routes each BBPOS debug-log map to a sink: a null map becomes an Android warning, a
 * card-selection response goes to the SDK logger as one type-to-message pair, and any other map is
 * flattened by BBPOSLogHelper and sent either to the SDK logger or only to the Android log, as the
 * provider decides.
 */
package com.stripe.core.bbpos.hardware.debuglog

import com.stripe.core.bbpos.hardware.BBPOSLogHelper
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.logwriter.PlatformLogWriter as AndroidLog
import javax.inject.Provider

/**
 * Forwards BBPOS debug log data to the SDK's SimpleLogger, or only to the Android log when
 * uploading generic debug logs is disabled.
 */
internal class BbposDebugLogHandler(
    loggerFactory: LoggerFactory,
    private val shouldUploadGenericDebugLog: Provider<Boolean>,
) {
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(BbposDebugLogHandler::class)

    fun handle(debugLogMap: Map<String?, Any>?) {
        if (debugLogMap == null) {
            AndroidLog.w(TAG, "BbposDebugLog: null")
        } else {
            // Both sides are compared as strings, so a map without a type key yields "null" and
            // takes the generic path.
            val containsExternalCardsPiiData =
                debugLogMap[KEY_TYPE].toString() == CARD_SELECTION_RESPONSE

            if (containsExternalCardsPiiData) {
                // Only the type and message values are passed, keeping the rest of this map out of
                // the log.
                logger.d(
                    MESSAGE,
                    debugLogMap[KEY_TYPE].toString() to debugLogMap[KEY_MESSAGE].toString(),
                )
            } else {
                val genericDebugLogMessage = constructGenericDebugLogMessage(debugLogMap)

                // Read on every call, so a change in the provider's value applies to the next map
                // without rebuilding the handler.
                if (shouldUploadGenericDebugLog.get()) {
                    logger.d(genericDebugLogMessage)
                } else {
                    AndroidLog.d(TAG, genericDebugLogMessage)
                }
            }
        }
    }

    fun constructGenericDebugLogMessage(debugLogMap: Map<String?, Any>) = "BbposDebugLog: " +
        BBPOSLogHelper.toLogString(debugLogMap)

    companion object {
        private const val TAG = "BbposDebugLogHandler"
        const val MESSAGE = "BbposDebugLog"
        const val KEY_TYPE = "type"
        const val KEY_MESSAGE = "message"
        const val CARD_SELECTION_RESPONSE = "CARD_SELECTION_RESPONSE"
    }
}
