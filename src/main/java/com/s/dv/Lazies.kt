@file:JvmName("Lazies")

package com.s.dv

inline fun <reified T> create(noinline build: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { build() }

/** A lazy value for single-threaded use: built on first read, without locking. */
fun <T> lazy(initializer: () -> T): Lazy<T> =
    kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)
