/*
 * Common lifecycle for session operations. run sets started under stateLock and onSuccess sets
 * completed. Both onSuccess and onFailure put the repository's shared NullOperation back as
 * operationInProgress. Metadata added through addMetadata is exposed as a copy.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import androidx.annotation.CallSuper
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

abstract class Operation : TerminalRunnable {
  protected val stateLock = Any()
  abstract val logger : SimpleLogger<ApplicationTrace, ApplicationTraceResult>
  abstract val repository: TerminalSessionRepository

  // Base states
  var started = false
  var completed = false

  private val _metadata = mutableMapOf<String, String>()
  override fun addMetadata(key: String, value: String) {
    _metadata[key] = value
  }

  /**
   * Returns a snapshot copy, so later addMetadata calls don't change a map already handed out.
   */
  val metaData: Map<String, String>
    get() = _metadata.toMap()

  @Throws(TerminalException::class)
  override fun run() {
    synchronized(stateLock) {
      started = true
    }
  }

  @get:CallSuper
  override val isCompleted: Boolean get() = completed

  @CallSuper
  override fun onFailure(e: TerminalException) {
    logger.e(e)
    repository.operationInProgress = repository.nullOperation()
  }

  @CallSuper
  override fun onSuccess() {
    completed = true
    // Read before operationInProgress is reset. If the current operation is a RefundCollection its
    // refundParams are kept; otherwise previousRefundParams becomes null.
    val refundCollection = (repository.operationInProgress as? RefundCollection)
    repository.previousRefundParams = refundCollection?.refundParams
    repository.operationInProgress = repository.nullOperation()
  }
}
