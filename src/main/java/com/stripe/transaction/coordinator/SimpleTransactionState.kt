/*
 * A sealed hierarchy models one transaction's state, from Idle through InProgress, Collected,
 * Confirmed or ActionRequired and ActionCompleted, to Cancelled, Timeout or Failure, each tagged
 * with an optional Transaction.Type. Query methods on the base class let callers ask about the
 * current state without casting. Each query checks the subclass and usually the type tag, and the
 * getters also check which TransactionCollectiblePayment variant is held, returning null when any
 * check fails. getPaymentMethod is the only query that reads outside the state, using the
 * repository for refunds.
 */
package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.Transaction
import com.stripe.transaction.TransactionRepository

internal sealed class SimpleTransactionState(open val type: Transaction.Type?) {

    /**
     * DisplayCart's type is always null, so it counts here only when the caller passes a null type
     * and leaves countDisplayCart true.
     */
    fun isInTransaction(type: Transaction.Type?, countDisplayCart: Boolean = true): Boolean {
        val isDisplayCart = this is DisplayCart && countDisplayCart
        val isInTransaction = this is InProgress ||
            this is Collected ||
            this is ActionRequired ||
            this is ActionCompleted ||
            isDisplayCart

        // A null argument matches any state type; for example InProgress(SETUP_INTENT) answers
        // true for null and SETUP_INTENT but false for PAYMENT_METHOD.
        return isInTransaction && (this.type == type || type == null)
    }

    fun isCancelled(type: Transaction.Type?): Boolean {
        return this is Cancelled && (this.type == type || type == null)
    }

    /**
     * With the flag off, any Collected state counts whatever its type or payment; with it on, only
     * a Collected PAYMENT_METHOD state holding a PaymentMethodModel does.
     */
    fun hasCollectedPaymentMethod(featureFlagEnabled: Boolean): Boolean {
        return this is Collected && (!featureFlagEnabled || (this.type == Transaction.Type.PAYMENT_METHOD && this.collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel))
    }

    fun getCollectedPaymentIntent(): PaymentIntent? {
        return if (this is Collected &&
            this.type == Transaction.Type.PAYMENT_METHOD &&
            this.collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel) {
            this.collectiblePayment.paymentIntent
        } else {
            null
        }
    }

    fun getCollectedSetupIntent(): SetupIntent? {
        return if (this is Collected &&
            this.type == Transaction.Type.SETUP_INTENT &&
            this.collectiblePayment is TransactionCollectiblePayment.SetupIntentModel
        ) {
            this.collectiblePayment.setupIntent
        } else {
            null
        }
    }

    fun getConfirmedRRCPaymentMethod(): PaymentMethod? {
        return if (this is Collected &&
            this.type == Transaction.Type.REUSABLE_CARD &&
            this.collectiblePayment is TransactionCollectiblePayment.ReusableCardModel
        ) {
            this.collectiblePayment.confirmedRRCPaymentMethod
        } else {
            null
        }
    }

    /**
     * ActionRequired passes PAYMENT_METHOD to the base and does not override type, so the type
     * check always holds and only the variant check can fail.
     */
    fun getConfirmedPaymentIntent(): PaymentIntent? {
        return if (this is ActionRequired &&
            this.type == Transaction.Type.PAYMENT_METHOD &&
            this.collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel
        ) {
            this.collectiblePayment.paymentIntent
        } else {
            null
        }
    }

    fun hasCollectedData(): Boolean {
        return this is Collected &&
            this.type == Transaction.Type.PASSTHROUGH &&
            this.collectiblePayment is TransactionCollectiblePayment.CollectedDataModel
    }

    fun getCollectedData(): CollectedData? {
        return if (this is Collected &&
            this.type == Transaction.Type.PASSTHROUGH &&
            this.collectiblePayment is TransactionCollectiblePayment.CollectedDataModel
        ) {
            this.collectiblePayment.collectedData
        } else {
            null
        }
    }

    /**
     * Only Collected and Confirmed states can yield a method; ActionCompleted is not considered
     * here, unlike in getPaymentMethodModel.
     */
    fun getPaymentMethod(
        transactionRepository: TransactionRepository,
    ): com.stripe.proto.model.sdk.PaymentMethod? {
        val collectiblePayment: TransactionCollectiblePayment? = when (this) {
            is Collected -> this.collectiblePayment
            is Confirmed -> this.collectiblePayment
            else -> null
        }
        return when (collectiblePayment) {
            is TransactionCollectiblePayment.PaymentMethodModel -> {
                // Prefer the non-card payment method, falling back to the IP payment method.
                collectiblePayment.paymentIntent.paymentMethodData?.let { paymentMethodData ->
                    paymentMethodData.nonCardPaymentMethod ?: paymentMethodData.ipPaymentMethod
                }
            }
            is TransactionCollectiblePayment.SetupIntentModel -> {
                // Setup intents read only the IP payment method, with no non-card preference.
                collectiblePayment.setupIntent.paymentMethodData?.ipPaymentMethod
            }
            is TransactionCollectiblePayment.ReusableCardModel -> {
                collectiblePayment.collectiblePayment
            }
            is TransactionCollectiblePayment.RefundModel -> {
                // A refund holds no method in the state, so the value comes from the repository's
                // current collectible payment, converted to its protobuf form.
                transactionRepository.collectiblePayment?.payment?.asProtobuf()
            }
            is TransactionCollectiblePayment.CollectedDataModel -> null
            is TransactionCollectiblePayment.GiftCardModel -> null
            // With no else branch, this when compiles only because it covers every variant and
            // null, so a new variant needs its own branch here.
            null -> null
        }
    }

    /**
     * Accepts ActionCompleted as well as Collected and Confirmed, and ignores the type tag,
     * returning whatever PaymentMethodModel the state holds.
     */
    fun getPaymentMethodModel(): TransactionCollectiblePayment.PaymentMethodModel? {
        val collectiblePayment = when (this) {
            is ActionCompleted -> this.collectiblePayment
            is Collected -> this.collectiblePayment
            is Confirmed -> this.collectiblePayment
            else -> null
        }

        return if (collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel) {
            collectiblePayment
        } else {
            null
        }
    }

    data object Idle : SimpleTransactionState(null)
    data object DisplayCart : SimpleTransactionState(null)
    data class InProgress(override val type: Transaction.Type) : SimpleTransactionState(type)

    data class Confirmed(
        override val type: Transaction.Type,
        val collectiblePayment: TransactionCollectiblePayment,
    ) : SimpleTransactionState(type)

    data class Collected(
        override val type: Transaction.Type,
        val collectiblePayment: TransactionCollectiblePayment,
    ) : SimpleTransactionState(type)

    /**
     * ActionRequired and ActionCompleted take no type parameter, so their type is always
     * PAYMENT_METHOD.
     */
    data class ActionRequired(val collectiblePayment: TransactionCollectiblePayment) :
        SimpleTransactionState(Transaction.Type.PAYMENT_METHOD)
    data class ActionCompleted(val collectiblePayment: TransactionCollectiblePayment) :
        SimpleTransactionState(Transaction.Type.PAYMENT_METHOD)
    /**
     * Cancelled and Timeout allow a null type, which isCancelled matches only for a null query or
     * an equal type; InProgress, Collected, Confirmed and Failure require one.
     */
    data class Cancelled(override val type: Transaction.Type?) : SimpleTransactionState(type)
    data class Timeout(override val type: Transaction.Type?) : SimpleTransactionState(type)
    /**
     * Failure keeps the terminal exception and, when supplied, a ResumeablePaymentCollection,
     * which otherwise defaults to null.
     */
    data class Failure(
        override val type: Transaction.Type,
        val exception: TerminalException,
        val resumeablePayment: ResumeablePaymentCollection? = null,
    ) : SimpleTransactionState(type)
}
