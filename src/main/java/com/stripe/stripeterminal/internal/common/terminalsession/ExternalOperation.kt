/*
 * Base for operations that answer an SDK caller through an ErrorCallback. run marks the operation
 * started, logs the request start tagged with the current metadata, then calls execute. Subclasses
 * report success through onSuccess(response).
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import androidx.annotation.CallSuper
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse

abstract class ExternalOperation<out CallbackType : ErrorCallback>(
  val callback: CallbackType
) : Operation() {
  abstract val exceptionHandler: TerminalOperationExceptionHandler

  abstract fun sdkRequest(): SdkRequest

  open val identifier: String = "sdk_operation"

  @CallSuper
  @Throws(TerminalException::class)
  override fun run() {
    super.run()
    logger.startOperation(
      sdkRequest().withAdditionalTags(metaData),
      identifier
    )

    try {
      execute()
    } catch (e: TerminalException) {
      // A TerminalException from execute is not rethrown. The callback receives it only after the
      // base clears operationInProgress, the exception handler runs and the failure is logged.
      onFailure(e)
    }
  }

  @Throws(TerminalException::class)
  abstract fun execute()

  @CallSuper
  override fun onFailure(e: TerminalException) {
    super.onFailure(e)
    exceptionHandler.handleException(e)
    logger.endOperation(
      SdkResponse.failure(e),
      identifier
    )
    callback.onFailure(e)
  }

  open fun onSuccess(response: SdkResponse) {
    // The base onSuccess clears operationInProgress before the end of the operation is logged.
    onSuccess()
    logger.endOperation(
      response,
      identifier
    )
  }
}
