/*
 * Emits a simulated offline mode event whenever the configuration changes or a livemode reader
 * connects. It tracks in enabledAtMs when offline simulation began, so a reset can report how long
 * it lasted. enabledAtMs is set on the first non-default configuration, kept across later
 * non-default ones, and cleared by a reset to DEFAULT or by a livemode connection.
 */
package com.stripe.terminalsession.observability

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import com.stripe.time.Clock

internal class DefaultSimulatedOfflineModeLogger(
    private val structuredEventLogger: StructuredEventLogger,
    private val clock: Clock
) : SimulatedOfflineModeLogger {

    companion object {
        const val LOGGER_NAME = "DefaultSimulatedOfflineModeLogger"
    }

    /**
     * Null until a non-default configuration arrives, and again after any reset.
     */
    private var enabledAtMs: Long? = null

    override fun onConfigurationChanged(configuration: SimulatedOfflineModeConfiguration) {
        // Only a configuration equal to DEFAULT counts as a reset; any other value counts as
        // enabled, including repeating the same one.
        val isReset = configuration == SimulatedOfflineModeConfiguration.DEFAULT

        // Example: enabled at 1000 ms and reset at 4500 ms gives 3500; a reset with nothing
        // enabled gives null, and non-reset events never carry a duration.
        val durationSinceEnabledMs = if (isReset) {
            enabledAtMs?.let { clock.currentTimeMillis() - it }
        } else {
            null
        }

        val nextEnabledAtMs = when {
            isReset -> null
            else -> enabledAtMs ?: clock.currentTimeMillis()
        }

        // `enabledAtMs` keeps the time offline mode was first enabled.
        // Switching directly from one enabled mode to another does not reset it,
        // so the reported duration covers the whole time spent in offline mode.
        enabledAtMs = nextEnabledAtMs

        structuredEventLogger.log(
            eventData = EventData(
                simulated_offline_mode_event = SimulatedOfflineModeEvent(
                    sdk_offline_mode = configuration.sdkOfflineMode.toProto(),
                    reader_offline_mode = configuration.readerOfflineMode.toProto(),
                    reset_trigger = when (isReset) {
                        // Only a reset through the configuration is tagged MANUAL; enabling
                        // changes leave the trigger unspecified.
                        true -> SimulatedOfflineModeEvent.ResetTrigger.MANUAL
                        false -> SimulatedOfflineModeEvent.ResetTrigger.RESET_TRIGGER_UNSPECIFIED
                    },
                    duration_ms = durationSinceEnabledMs
                )
            ),
            loggerName = LOGGER_NAME
        )
    }

    /**
     * Reports the time elapsed since enabling, which is null if no offline mode was active.
     */
    override fun onLivemodeReaderConnected() {
        // Connecting a livemode reader resets both simulated offline modes
        structuredEventLogger.log(
            eventData = EventData(
                simulated_offline_mode_event = SimulatedOfflineModeEvent(
                    sdk_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
                    reader_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
                    reset_trigger = SimulatedOfflineModeEvent.ResetTrigger.LIVEMODE_READER_CONNECTED,
                    duration_ms = enabledAtMs?.let { clock.currentTimeMillis() - it }
                )
            ),
            loggerName = LOGGER_NAME
        )
        // Cleared only after logging, because the duration above needs the old value.
        enabledAtMs = null
    }
}
