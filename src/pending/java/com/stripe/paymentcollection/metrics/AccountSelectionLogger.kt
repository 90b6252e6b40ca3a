/*
 * Logs the account selection stage of payment collection through StageEventLogHelper, under the
 * stage name "AccountSelection" and the USER_ACTION latency category. Callers start the stage with
 * openLog and end it with closeLog, which records a result built from the collection data and the
 * given next state.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope

internal class AccountSelectionLogger(
  logger: HealthLogger<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>,
  endToEventLogger: EndToEndEventLogger,
  loggerFactory: LoggerFactory,
) : StageEventLogHelper<PaymentCollectionDomain, PaymentCollectionDomain.Builder, StageScope, StageScope.Builder>(
  logger,
  "AccountSelection",
  endToEventLogger,
  loggerFactory,
  LatencyCategory.USER_ACTION
) {

  fun openLog() {
    // Both lambda arguments are ignored, so opening adds nothing beyond what openLogHelper records
    // itself.
    openLogHelper { _, _ -> }
  }

  fun closeLog(data: PaymentCollectionData, nextState: PaymentCollectionState) {
    // The lambda fills the stage scope builder with the result derived from data and nextState.
    closeLogHelper(data) { scopeBuilder ->
      scopeBuilder.applyStageResult(data, nextState)
    }
  }
}
