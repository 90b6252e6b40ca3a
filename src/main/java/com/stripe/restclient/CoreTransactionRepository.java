package com.stripe.restclient;

import androidx.annotation.Nullable;
import com.stripe.stripeterminal.external.models.PaymentMethodType;
import com.stripe.transaction.CancelableOperationContext;
import com.stripe.transaction.CollectiblePayment;

/**
 * The state of the transaction in progress that the layers below the SDK (its REST client and
 * operations) read and write.
 */
public interface CoreTransactionRepository {
    CancelableOperationContext getCancelableOperationContext();

    @Nullable
    PaymentMethodType getNonCardPaymentMethodType();

    void setNonCardPaymentMethodType(@Nullable PaymentMethodType nonCardPaymentMethodType);

    @Nullable
    CollectiblePayment getCollectiblePayment();

    void setCollectiblePayment(@Nullable CollectiblePayment collectiblePayment);

    boolean getDynamicCurrencyConversionOfferPresented();

    void setDynamicCurrencyConversionOfferPresented(boolean presented);
}
