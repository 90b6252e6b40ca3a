/*
 * Wraps one unrecoverable error kind as a data value.
 */
package com.stripe.hardware.paymentcollection

data class UnrecoverableErrorModel(val errorType: UnrecoverableError)
