/*
 * Builds the operations that create, collect, confirm, cancel and process setup intents, and
 * composes the process flow from two of them. processSetupIntentOperation puts a collect operation
 * and a confirm operation into one cancelable composite. A shared Confirmable object passes the
 * collected intent from the first step to the second. The collect step's callback only stores the
 * intent and hands errors to the caller's callback through delegation, so the caller's callback
 * hears success only from confirm. Confirm reads the intent lazily, so it must run after collect
 * has succeeded.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal interface SetupIntentOperationFactory {
  fun createSetupIntentOperation(
    params: SetupIntentParameters,
    callback: SetupIntentCallback,
    createConfiguration: CreateConfiguration?,
  ): CreateSetupIntentOperation
  fun collectSetupIntentPaymentMethodOperation(
    intent: SetupIntent,
    customerConsentCollected: Boolean,
    allowRedisplay: AllowRedisplay?,
    manualEntry: Boolean,
    enableCustomerCancellation: CustomerCancellation,
    callback: SetupIntentCallback,
    motoConfiguration: MotoConfiguration?,
    collectionReason: CollectSetupIntentConfiguration.CollectionReason,
  ): CollectSetupIntentPaymentMethodOperation

  fun confirmSetupIntentOperation(
      confirmableSetupIntent: Confirmable<SetupIntent>,
      callback: SetupIntentCallback
  ): ConfirmSetupIntentOperation

  /**
   * Convenience overload: wraps an already collected intent with asConfirmable and forwards to the
   * abstract overload above.
   */
  fun confirmSetupIntentOperation(intent: SetupIntent, callback: SetupIntentCallback): ConfirmSetupIntentOperation {
    return confirmSetupIntentOperation(intent.asConfirmable(), callback)
  }
  fun cancelSetupIntentOperation(
    intent: SetupIntent,
    parameters: SetupIntentCancellationParameters,
    callback: SetupIntentCallback
  ): CancelSetupIntentOperation

  fun processSetupIntentOperation(
    intent: SetupIntent,
    customerConsentCollected: Boolean,
    allowRedisplay: AllowRedisplay?,
    manualEntry: Boolean,
    enableCustomerCancellation: CustomerCancellation,
    motoConfiguration: MotoConfiguration?,
    callback: SetupIntentCallback,
    collectionReason: CollectSetupIntentConfiguration.CollectionReason,
  ): CompositeOperation.Cancelable {
    // Captured so the unique id comes from the original intent, not the collected one
    val originalIntent = intent
    // The confirmable is built before either step runs and is filled in later by the collect
    // callback, so confirm sees whatever collect stored at the time it reads.
    val confirmable = object : Confirmable<SetupIntent> {
      var collectedSetupIntent: SetupIntent? = null

      // Resolved on every read rather than at construction; reading before collect succeeds throws
      // IllegalStateException through error().
      override val intent: SetupIntent
        get() = collectedSetupIntent
          ?: error("collectSetupIntentPaymentMethod must complete successfully before confirm can proceed")

      override val uniqueId: String
        get() = originalIntent.requireOnlineOrOfflineId()
    }

    // Collect comes before confirm in the list, which the confirmable's getter depends on, since
    // confirm fails if no collected intent has been stored yet.
    return CompositeOperation.Cancelable(
      name = "ProcessSetupIntentOperation",
      operations = listOf(
        collectSetupIntentPaymentMethodOperation(
          intent = intent,
          allowRedisplay = allowRedisplay,
          manualEntry = manualEntry,
          customerConsentCollected = customerConsentCollected,
          enableCustomerCancellation = enableCustomerCancellation,
          callback = object : SetupIntentCallback, ErrorCallback by callback {
            // This does not notify the caller, so a successful process reports success once,
            // through the confirm step's callback.
            override fun onSuccess(setupIntent: SetupIntent) {
              confirmable.collectedSetupIntent = setupIntent
            }
          },
          motoConfiguration = motoConfiguration,
          collectionReason = collectionReason,
        ),
        confirmSetupIntentOperation(
          confirmableSetupIntent = confirmable,
          callback = callback,
        ),
      ),
    )
  }
}
