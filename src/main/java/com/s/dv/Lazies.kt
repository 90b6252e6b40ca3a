@file:JvmName("Lazies")

package com.s.dv

inline fun <reified T> create(noinline build: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { build() }
