package com.stripe.jvmcore.forms.logger

import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.logging.PendingTimer
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope

/**
 * Times a forms integration end to end on the forms stage metrics. The timer ends when the
 * result is known, so its outcome is [Outcome.Ok]; the result goes with it as the `result` tag.
 */
internal class DefaultFormsIntegrationLogger(
    private val stageHealthMetrics: HealthLogger<FormsDomain, FormsDomain.Builder, StageScope, StageScope.Builder>,
) : FormsIntegrationLogger {
    private var endToEndTimer: PendingTimer? = null

    override fun startEndToEndTimer() {
        endToEndTimer = stageHealthMetrics.startTimer { scope, timer -> scope.end_to_end_duration = timer }
    }

    override fun finishEndToEndTimer(result: String) {
        stageHealthMetrics.endTimer(endToEndTimer, Outcome.Ok, mapOf(RESULT_TAG to result))
        endToEndTimer = null
    }

    private companion object {
        const val RESULT_TAG = "result"
    }
}
