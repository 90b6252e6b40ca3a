package com.stripe.jvmcore.logging

import com.squareup.wire.Message
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.Metadata
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.MetricResult
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Reports health metrics of one domain [D] and one of its scopes [S]. Each call's setter puts
 * the metric (a [Counter] or a [Timer]) into a new scope builder; the scope goes into the domain
 * and the domain into a [HealthMetric] by the setters given to [HealthLoggerBuilder], and the
 * metric is queued as [ObservabilityData] with the call's tags.
 */
class HealthLogger<D : Message<D, DB>, DB : Message.Builder<D, DB>, S : Message<S, SB>, SB : Message.Builder<S, SB>>
internal constructor(
    private val clock: Clock,
    private val uuidGenerator: UuidGenerator,
    private val dispatcher: BatchDispatcher<ObservabilityData>,
    private val loggerName: String,
    private val newDomainBuilder: () -> DB,
    private val newScopeBuilder: () -> SB,
    private val setDomain: (HealthMetric.Builder, D) -> Unit,
    private val setScope: (DB, S) -> Unit,
) {
    /** Counts one occurrence of the counter that [setCounter] places in the scope. */
    fun incrementCounter(tags: Map<String, String> = emptyMap(), setCounter: (SB, Counter) -> Unit) {
        log(tags, MetricResult.OK) { setCounter(it, Counter()) }
    }

    /**
     * Counts one occurrence under the domain field that [fileScope] puts the (built) scope into,
     * for domains whose scopes hold no counter: the domain field names what is counted. [B] is
     * the domain builder; it is a type parameter so that an untyped two-parameter lambda still
     * resolves to the overload above (Kotlin prefers the non-generic candidate), so callers of
     * this one give their lambda's domain builder its type.
     */
    @JvmName("incrementCounterInDomain")
    fun <B : DB> incrementCounter(dimensions: Map<String, String> = emptyMap(), fileScope: (B, SB) -> Unit) {
        logInDomain(dimensions, MetricResult.OK, fileScope)
    }

    /**
     * Starts timing the timer that [setTimer] places in the scope; [tags] go with the report
     * made when the timer is ended.
     */
    fun startTimer(tags: Map<String, String> = emptyMap(), setTimer: (SB, Timer) -> Unit): PendingTimer =
        PendingTimer(clock.elapsedTimeMillis(), tags) { durationMillis, outcome, allTags ->
            recordTimer(durationMillis, outcome, allTags, setTimer)
        }

    /**
     * Starts timing the stage whose domain field [fileScope] puts the (built) scope into, for
     * domains whose scopes hold no timer: the duration goes with the report's tags, as
     * `duration_millis`. [B] as for the scope-filing [incrementCounter].
     */
    fun <B : DB> startTimer(fileScope: (B, SB) -> Unit): PendingTimer =
        PendingTimer(clock.elapsedTimeMillis(), emptyMap()) { durationMillis, outcome, allTags ->
            val tags = allTags + (OUTCOME_TAG to outcome.outcome) + (DURATION_TAG to durationMillis.toString())
            logInDomain(tags, resultOf(outcome), fileScope)
        }

    /**
     * Ends [timer] (nothing when null or already ended) with [outcome] and the extra [tags];
     * [dimensions] are tags too, under the name some callers give them.
     */
    fun endTimer(
        timer: PendingTimer?,
        outcome: Outcome,
        tags: Map<String, String> = emptyMap(),
        dimensions: Map<String, String> = emptyMap(),
    ) {
        timer?.end(clock.elapsedTimeMillis(), outcome, tags + dimensions)
    }

    /** Reports a timer measured elsewhere: [durationMillis] with [outcome]. */
    fun recordTimer(
        durationMillis: Long,
        outcome: Outcome,
        tags: Map<String, String> = emptyMap(),
        setTimer: (SB, Timer) -> Unit,
    ) {
        log(tags + (OUTCOME_TAG to outcome.outcome), resultOf(outcome)) {
            setTimer(it, Timer(duration_millis = durationMillis))
        }
    }

    // Ok and Canceled are not failures of the component; any other outcome is.
    private fun resultOf(outcome: Outcome) = when (outcome) {
        Outcome.Ok, Outcome.Canceled -> MetricResult.OK
        else -> MetricResult.ERROR
    }

    private fun log(tags: Map<String, String>, result: MetricResult, setMetric: (SB) -> Unit) =
        report(tags, result) { domainBuilder ->
            val scopeBuilder = newScopeBuilder()
            setMetric(scopeBuilder)
            setScope(domainBuilder, scopeBuilder.build())
        }

    // B is DB itself: the domain builders are final classes.
    @Suppress("UNCHECKED_CAST")
    private fun <B : DB> logInDomain(tags: Map<String, String>, result: MetricResult, fileScope: (B, SB) -> Unit) =
        report(tags, result) { domainBuilder -> fileScope(domainBuilder as B, newScopeBuilder()) }

    private fun report(tags: Map<String, String>, result: MetricResult, fillDomain: (DB) -> Unit) {
        val domainBuilder = newDomainBuilder()
        fillDomain(domainBuilder)
        val metricBuilder = HealthMetric.Builder()
        setDomain(metricBuilder, domainBuilder.build())

        val data = ObservabilityData.Builder().apply {
            metadata = Metadata.Builder().apply {
                client_timestamp_ms = clock.currentTimeMillis()
                level = Metadata.Level.INFO
                logger_name = loggerName
            }.build()
            search_indices = SearchIndices.Builder().build()
            metric_data = MetricData.Builder().apply {
                health_metric = metricBuilder.build()
                this.tags = tags
                this.result = result
            }.build()
            uuid = uuidGenerator.generate(UuidPrefix.LOG_EVENT)
        }.build()
        // init() runs once; later calls do nothing.
        dispatcher.init()
        dispatcher.add(data)
    }

    private companion object {
        const val OUTCOME_TAG = "outcome"
        const val DURATION_TAG = "duration_millis"
    }
}
