/*
 * Lets an implementer act as a read-only property delegate that returns its intent.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import kotlin.reflect.KProperty

internal interface Confirmable<T> {
    val intent: T
    val uniqueId: String

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = intent
}
