/*
 * Declares init and dispose lifecycle calls, plus a getter that returns a callback taking an Int.
 */
package com.stripe.firmware.eventrecord

internal interface EventRecordObserver {
    fun init()
    fun dispose()
    fun getEraseEventRecord(): (Int) -> Unit
}
