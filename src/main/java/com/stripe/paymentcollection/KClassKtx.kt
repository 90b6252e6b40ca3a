package com.stripe.paymentcollection

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/** The properties of this class, or null when reflection can't list them. */
internal fun <T : Any> KClass<T>.getProperties(): Collection<KProperty1<T, *>>? =
    runCatching { memberProperties }.getOrNull()
