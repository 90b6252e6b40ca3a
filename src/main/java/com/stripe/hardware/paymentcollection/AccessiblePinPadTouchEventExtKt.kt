/*
 * Builds an AccessiblePinPadTouchEvent of the receiver type and tags it with a new random UUID
 * string, so each call yields a distinct event.
 */
@file:JvmName("AccessiblePinPadTouchEventExtKt")

package com.stripe.hardware.paymentcollection

import java.util.UUID

internal fun AccessiblePinPadTouchEvent.Type.createAccessiblePinPadTouchEvent(): AccessiblePinPadTouchEvent {
    return AccessiblePinPadTouchEvent(this, UUID.randomUUID().toString())
}
