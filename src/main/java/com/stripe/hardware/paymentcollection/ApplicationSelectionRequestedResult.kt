/*
 * A stateless singleton PaymentMethodCollectionResult with no fields; each use is the same
 * instance.
 */
package com.stripe.hardware.paymentcollection

data object ApplicationSelectionRequestedResult : PaymentMethodCollectionResult()
