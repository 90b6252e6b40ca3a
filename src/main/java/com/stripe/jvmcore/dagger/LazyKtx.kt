package com.stripe.jvmcore.dagger

import dagger.Lazy

/**
 * A [Lazy] whose value is [transform] of this one's, computed on the first get and kept.
 */
fun <T, R> Lazy<T>.lazilyMap(transform: (T) -> R): Lazy<R> {
    val source = this
    val value by kotlin.lazy { transform(source.get()) }
    return Lazy { value }
}
