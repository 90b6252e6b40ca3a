/*
 * Supplies new ReadEventRecordOperation instances without the caller providing any arguments.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.eventrecord

internal interface ReadEventRecordOperationFactory {

    fun createReadEventRecordOperation(): ReadEventRecordOperation
}
