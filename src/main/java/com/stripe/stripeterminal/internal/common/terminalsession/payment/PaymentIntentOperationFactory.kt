/*
 * Declares how payment-intent operations are built: create, confirm, collect and cancel are left
 * to implementers, while two default methods build on them. Confirming a plain intent wraps it
 * with asConfirmable first. processPaymentIntentOperation chains collect and confirm into one
 * cancelable composite, listed in that order, and links them through a shared Confirmable whose
 * intent is filled in by collect's success callback, so confirm works on the intent collect
 * returned rather than the one passed in.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal interface PaymentIntentOperationFactory {
    fun createPaymentIntentOperation(
        params: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
        callback: PaymentIntentCallback,
    ): CreatePaymentIntentOperation

    fun confirmPaymentIntentOperation(
        confirmableIntent: Confirmable<PaymentIntent>,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration,
    ): ConfirmPaymentIntentOperation

    /**
     * The wrapper reads the intent's id at once, so an intent without an online or offline id is
     * handled at this call.
     */
    fun confirmPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration,
    ): ConfirmPaymentIntentOperation =
        confirmPaymentIntentOperation(intent.asConfirmable(), callback, config)

    fun collectPaymentMethodOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration,
        allowRedisplay: AllowRedisplay,
    ): CollectPaymentMethodOperation

    @Throws(InterruptedException::class)
    fun cancelPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
    ): CancelPaymentIntentOperation

    fun processPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        collectPaymentIntentConfiguration: CollectPaymentIntentConfiguration,
        confirmPaymentIntentConfiguration: ConfirmPaymentIntentConfiguration,
    ): CompositeOperation.Cancelable {
        // the object's own `intent` property shadows the parameter inside its body
        val originalIntent = intent
        // Shared between both steps: collect writes into it through the intermediate callback, and
        // confirm reads from it.
        val confirmable =
            object : Confirmable<PaymentIntent> {
                // this will be set during the step between collect and confirm. collectPaymentMethod
                // will update it before confirm is called
                var collectedIntent: PaymentIntent? = null

                // Reading this before collect succeeds throws an IllegalStateException from
                // error(), so confirm cannot silently use a stale or missing intent.
                override val intent: PaymentIntent
                    get() =
                        collectedIntent
                            ?: error(
                                "collectPaymentMethod must complete successfully before confirm can proceed",
                            )

                // Taken from the original intent, so the id is available before collect finishes
                // and does not change with the collected intent.
                override val uniqueId: String
                    get() = originalIntent.requireOnlineOrOfflineId()
            }

        // create a callback that will
        //      1 - update the confirmable's intent after collectPaymentMethod has completed
        //      2 - forward failures to the user provided callback
        val intermediateCallback =
            object : PaymentIntentCallback by callback, ErrorCallback {
                // Collect's success is stored, not passed on; the user callback hears success only
                // from confirm.
                override fun onSuccess(paymentIntent: PaymentIntent) {
                    confirmable.collectedIntent = paymentIntent
                }

                // A collect failure goes straight to the user callback.
                override fun onFailure(e: TerminalException) {
                    callback.onFailure(e)
                }
            }
        // Redisplay setting comes from the collect configuration itself.
        val collectPaymentMethod =
            collectPaymentMethodOperation(
                intent,
                intermediateCallback,
                collectPaymentIntentConfiguration,
                collectPaymentIntentConfiguration.allowRedisplay
            )
        // Gets the user's own callback, so confirm's result or failure is what the caller finally
        // receives.
        val confirmPaymentIntent =
            confirmPaymentIntentOperation(confirmable, callback, confirmPaymentIntentConfiguration)

        // Wrapped as cancelable under a fixed name; the list order puts collect ahead of confirm.
        return CompositeOperation.Cancelable(
            listOf(collectPaymentMethod, confirmPaymentIntent),
            "ProcessPaymentIntentOperation",
        )
    }
}
