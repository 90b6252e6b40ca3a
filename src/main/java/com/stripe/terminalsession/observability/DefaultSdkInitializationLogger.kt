/*
 * Records the SDK operation in progress in a marker file under the app data directory, so an
 * operation that never completed can be reported later, since the file outlives the process.
 * onOperationStart writes the operation name, and onOperationComplete deletes it.
 * logIncompleteSdkOperation reads any leftover name, emits an incomplete-command event and removes
 * the file. Every file step runs inside runCatching, so a disk failure only logs a warning instead
 * of propagating to the caller.
 */
package com.stripe.terminalsession.observability

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.IncompleteSdkCommandEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SdkInitializationEvent
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

internal class DefaultSdkInitializationLogger(
    appDataAbsolutePath: String,
    private val fileSystem: FileSystem,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val structuredEventLogger: StructuredEventLogger
) : SdkInitializationLogger {

    companion object {
        const val LOGGER_NAME = "DefaultSdkInitializationLogger"
    }

    /**
     * The marker inside this directory holds at most one operation name.
     */
    private val loggerDir: Path = "$appDataAbsolutePath/defaultSdkInitializationLogger".toPath()
    private val runningOperationFile = loggerDir.resolve("running_operation")

    /**
     * Creates the directory eagerly so later writes to runningOperationFile have a parent; if this
     * fails, those writes fail too and are each logged.
     */
    init {
        runCatching {
            fileSystem.createDirectories(loggerDir)
        }.onFailure { error ->
            logger.w("Failed to create logger directory: $error")
        }
    }

    override fun logSdkInitialization() {
        structuredEventLogger.log(
            eventData = EventData(
                sdk_initialization_event = SdkInitializationEvent("stub_session_id")
            ),
            loggerName = LOGGER_NAME
        )
    }

    override fun logIncompleteSdkOperation() {
        runCatching {
            tryLogIncompleteSdkOperation()
        }.onFailure { error ->
            logger.w("Failed to log incomplete SDK operation: $error")
        }
    }
    /**
     * Reads, reports and only then deletes, so a leftover operation is reported once; if logging
     * throws, the delete is skipped and the file stays for the next call.
     */
    private fun tryLogIncompleteSdkOperation() {
        // No marker means the last started operation completed, or none was ever started.
        if (!fileSystem.exists(runningOperationFile)) {
            return
        }

        val operation = fileSystem.read(runningOperationFile) {
            readUtf8()
        }

        structuredEventLogger.log(
            eventData = EventData(
                incomplete_sdk_command_event = IncompleteSdkCommandEvent(
                    command = operation
                )
            ),
            loggerName = LOGGER_NAME
        )

        fileSystem.delete(runningOperationFile)
    }

    /**
     * Overwrites any earlier marker, so two starts without a completion leave only the latest
     * name.
     */
    override fun onOperationStart(operationName: String) {
        runCatching {
            fileSystem.write(runningOperationFile) {
                writeUtf8(operationName)
            }
        }.onFailure { error ->
            logger.w("Failed to write running operation: $error")
        }
    }

    /**
     * Clears the pending operation; okio's delete does not fail by default when the file is
     * already absent.
     */
    override fun onOperationComplete() {
        runCatching {
            fileSystem.delete(runningOperationFile)
        }.onFailure { error ->
            logger.w("Failed to clear running operation: $error")
        }
    }
}
