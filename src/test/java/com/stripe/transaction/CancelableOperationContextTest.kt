package com.stripe.transaction

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A Tap to Pay operation (job 9) can be canceled only while it says so, and each change is told. */
class CancelableOperationContextTest {
    @Test
    fun cancelFollowsTheCurrentlyCancelableFlag() {
        val events = mutableListOf<String>()
        val context = CancelableOperationContext(object : CancelableOperationEventListener {
            override fun onCancelableOperationSet(cancelableOperationType: CancelableOperationType) {
                events += "set $cancelableOperationType"
            }

            override fun onCancelableOperationCanceled(cancelableOperationType: CancelableOperationType) {
                events += "canceled $cancelableOperationType"
            }
        })

        context.setCurrentlyCancelable(false)
        assertFalse(context.cancel())
        context.setCurrentlyCancelable(true)
        assertTrue(context.cancel())

        assertEquals(listOf("set NOT_CANCELABLE", "set CANCELABLE", "canceled CANCELABLE"), events)
    }
}
