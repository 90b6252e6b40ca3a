package ca.dalrerix.agnos.sdk.ola.utils

/**
 * Base of the Holders: one mutable slot that the native side or a caller fills and reads back.
 */
open class _SingleObjectHolder<T>(private var o: T?) {
    open fun get(): T? = o

    protected fun _set(o: T) {
        this.o = o
    }
}
