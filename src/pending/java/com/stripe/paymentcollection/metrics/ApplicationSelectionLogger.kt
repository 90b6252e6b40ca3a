/*
 * Logs the application selection stage of payment collection through StageEventLogHelper, under
 * the stage name "ApplicationSelection" and the USER_ACTION latency category. openLog starts the
 * stage with no extra fields, and closeLog ends it after applying a stage result built from the
 * collection data and the given next state.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope

internal class ApplicationSelectionLogger(
  logger: HealthLogger<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>,
  endToEndEventLogger: EndToEndEventLogger,
  loggerFactory: LoggerFactory,
) : StageEventLogHelper<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>(
  logger,
  "ApplicationSelection",
  endToEndEventLogger,
  loggerFactory,
  LatencyCategory.USER_ACTION
) {

  fun openLog() {
    // The no-op lambda ignores both arguments, so no stage-specific fields are set on open.
    openLogHelper { _, _ -> }
  }

  fun closeLog(data: PaymentCollectionData, nextState: PaymentCollectionState) {
    // applyStageResult writes the outcome from data and nextState into the scope builder passed
    // in.
    closeLogHelper(data) { scopeBuilder ->
      scopeBuilder.applyStageResult(data, nextState)
    }
  }
}
