/*
 * Times component-health events and ships each result once as a proto event. startTimer records a
 * Metric stamped with the clock time and launches a coroutine that ends the timer with TIMEOUT
 * after the expected duration. Whether the caller or that coroutine ends the timer, the call
 * reaches endTimer, which accepts only the first end, computes the elapsed milliseconds and picks
 * a dispatcher from the SQLite feature flag. autoTimeoutJobs is the shared state tying each live
 * timer to its timeout job, and endTimer removes and cancels that job. init sets up only the tape
 * dispatcher; the SQLDelight one is set up lazily on first use.
 */
package com.stripe.jvmcore.logging

import com.squareup.wire.WireEnum
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagState
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.loggingmodels.Metric
import com.stripe.loggingmodels.Tag
import com.stripe.proto.api.gator.EventResultPb
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.EventResultPb as ClientLoggerEventResultPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as ClientLoggerProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.time.Clock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DefaultComponentHealthLogger(
    private val appScope: CoroutineScope,
    private val ioContext: CoroutineDispatcher,
    private val clock: Clock,
    private val tapeBatchDispatcher: BatchDispatcher<ProxyEventPb>,
    uninitializedSqlDelightBatchDispatcher: BatchDispatcher<ClientLoggerProxyEventPb>,
    private val sqliteFeatureFlagRepository: SqliteFeatureFlagRepository,
) : ComponentHealthLogger {

    companion object {
        /**
         * Used as the domain of every Metric this logger builds.
         */
        const val DOMAIN = "ComponentHealth"
    }

    /**
     * SYNCHRONIZED makes init() run exactly once, on the first add, even under concurrent ends. It
     * never runs if the flag never selects SQLDelight.
     */
    private val sqlDelightBatchDispatcher: BatchDispatcher<ClientLoggerProxyEventPb> by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // apply returns the dispatcher itself after calling init() on it.
        uninitializedSqlDelightBatchDispatcher.apply { init() }
    }

    // save mapping from Metric that can be hashed to job so we can cancel it
    private val autoTimeoutJobs = ConcurrentHashMap<DefaultComponentHealthMetricTimer, Job>()

    /**
     * The SQLDelight dispatcher is left alone here because the lazy property initializes it.
     */
    override fun init() {
        tapeBatchDispatcher.init()
    }

    /**
     * See the ComponentHealthLogger interface documentation for details
     */
    override fun <T> startTimer(
        scope: Class<T>,
        eventName: T,
        expectedDuration: Duration,
        onTimeout: (() -> Unit)?
    ): ComponentHealthMetricTimer where T: Enum<T>, T: WireEnum {
        // ensure we're not sending the default wire enum value
        require(eventName.value != 0)
        // ensure that it's a valid duration
        require(expectedDuration.inWholeMilliseconds > 0)

        // duration isn't included in the metric event for ComponentHealthTimer
        val metric = Metric(
            domain = DOMAIN,
            scope = scope.simpleName,
            event = eventName.name,
            tags = emptyList(),
            startTimeMillis = clock.currentTimeMillis()
        )

        // This inner class does not override equals, so map keys compare by identity. Two timers
        // with equal metrics still get separate entries.
        val timer = DefaultComponentHealthMetricTimer(metric)

        // If the caller ends the timer first, endTimer cancels this job, so neither onTimeout nor
        // the TIMEOUT end happens. Otherwise end(TIMEOUT) takes the same once-only path as a
        // manual end.
        autoTimeoutJobs[timer] = appScope.launch(ioContext) {
            delay(expectedDuration)
            onTimeout?.invoke()
            timer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT)
        }

        return timer
    }

    /**
     * Builds and dispatches the event for one timer and returns whether this call was the one that
     * counted.
     */
    private fun endTimer(
        outcome: ComponentHealthResultCodes,
        componentHealthMetric: DefaultComponentHealthMetricTimer,
        outcomeTags: Map<String, String>,
    ): Boolean {
        // prevent passing an INVALID result code in as an actual component health result
        require(outcome != ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CODES_INVALID)

        // Only one outcome should be submitted for each timer.  So we make sure we only accept 1 call to end
        // and discard any subsequent calls
        if (componentHealthMetric.isConsumed.getAndSet(true)) {
            // A second end is dropped without sending anything, for example a manual end after the
            // timeout already fired.
            return false
        }

        // Elapsed time from start to this first end, for example a start at 1000 and now at 1750
        // give 750 ms.
        val duration = clock.currentTimeMillis() - componentHealthMetric.metric.startTimeMillis
        // The flag is read at end time, not start time, so a timer started under one state may be
        // sent to the other dispatcher.
        val feature = sqliteFeatureFlagRepository.sqliteLoggingEnabled()
        // On the tape path a logging_framework=TAPE tag is added. Because map plus keeps the
        // right-hand pair, it replaces any caller tag with that key.
        if (feature == SqliteFeatureFlagState.AlwaysDisabled || feature == SqliteFeatureFlagState.Disabled) {
            val proxyEvent = buildGatorProxyEventPb(
                componentHealthMetric.metric.copy(
                    tags = Tag.HealthTag.toHealthTags(
                        outcomeTags + Pair(
                            "logging_framework",
                            "TAPE"
                        )
                    )
                ),
                outcome,
                duration,
            )
            tapeBatchDispatcher.add(proxyEvent)
        } else if (feature == SqliteFeatureFlagState.Enabled) {
            val proxyEvent = buildClientLoggerProxyEventPb(
                componentHealthMetric.metric.copy(
                    tags = Tag.HealthTag.toHealthTags(outcomeTags)
                ),
                outcome,
                duration,
            )
            // The first access here triggers the lazy init of the SQLDelight dispatcher.
            sqlDelightBatchDispatcher.add(proxyEvent)
        }
        // When called from the timeout job itself, this cancels a job that is already finishing,
        // which is harmless.
        autoTimeoutJobs.remove(componentHealthMetric)?.cancel()
        return true
    }

    /**
     * A [ComponentHealthMetricTimer] that holds the [Metric] created when the timer was started.
     */
    inner class DefaultComponentHealthMetricTimer(
        val metric: Metric,
    ) : ComponentHealthMetricTimer {
        /**
         * Flipped once with getAndSet in endTimer. That makes "first end wins" atomic across
         * threads.
         */
        val isConsumed = AtomicBoolean(false)

        /**
        * See the ComponentHealthMetricTimer interface documentation for details
        */
        override fun end(
            resultCode: ComponentHealthResultCodes,
            tags: Map<String, String>,
        ): Boolean {
            // Delegates to the outer logger so the clock, flag, dispatchers and job map are shared
            // by every timer.
            return this@DefaultComponentHealthLogger.endTimer(
                resultCode,
                this,
                tags,
            )
        }
    }

    /**
     * True once every started timer has been ended, since each end removes its entry.
     */
    internal fun isAutoTimeoutJobsEmpty(): Boolean {
        return autoTimeoutJobs.isEmpty()
    }

    /**
     * Flattens the tags into a map, where a later duplicate key overwrites an earlier one.
     * SUCCESS, NO_NETWORK and CANCELLED map to OK and the remaining codes to ERROR. INVALID is
     * listed only to keep the when exhaustive, because endTimer rejects it. The exact code name is
     * kept in operation_result_code.
     */
    internal fun buildGatorProxyEventPb(metric: Metric, outcome: ComponentHealthResultCodes, durationMillis: Long): ProxyEventPb {
        with(metric) {
            val tagMap = mutableMapOf<String, String>().apply {
                for (tag in tags) {
                    put(tag.key, tag.value)
                }
            }

            return ProxyEventPb(
                event_result = EventResultPb(
                    domain = domain,
                    scope = scope,
                    event = event,
                    tags = tagMap,
                    result = when (outcome) {
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_NO_NETWORK,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED -> EventResultPb.Result.OK
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CODES_INVALID,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR -> EventResultPb.Result.ERROR
                    },
                    operation_result_code = outcome.name,
                    duration_ms = durationMillis,
                )
            )
        }
    }

    /**
     * Same mapping and tag flattening as buildGatorProxyEventPb, but written to the client-logger
     * proto with its camelCase fields. A change to either result mapping has to be made in both.
     */
    internal fun buildClientLoggerProxyEventPb(metric: Metric, outcome: ComponentHealthResultCodes, durationMillis: Long): ClientLoggerProxyEventPb {
        with(metric) {
            val tagMap = mutableMapOf<String, String>().apply {
                for (tag in tags) {
                    put(tag.key, tag.value)
                }
            }

            return ClientLoggerProxyEventPb(
                eventResult = ClientLoggerEventResultPb(
                    domain = domain,
                    scope = scope,
                    event = event,
                    tags = tagMap,
                    result = when (outcome) {
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_NO_NETWORK,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED -> ClientLoggerEventResultPb.Result.OK
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CODES_INVALID,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR,
                        ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR -> ClientLoggerEventResultPb.Result.ERROR
                    },
                    operationResultCode = outcome.name,
                    durationMs = durationMillis,
                )
            )
        }
    }
}
