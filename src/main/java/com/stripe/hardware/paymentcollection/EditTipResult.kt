/*
 * A stateless singleton PaymentMethodCollectionResult that carries no data.
 */
package com.stripe.hardware.paymentcollection

data object EditTipResult : PaymentMethodCollectionResult()
